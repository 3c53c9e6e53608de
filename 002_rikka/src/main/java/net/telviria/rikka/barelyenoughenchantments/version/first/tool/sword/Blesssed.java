/*
 * Defines a breakable enchantment that adds level times 1.25 damage only against
 * class_1310.field_6289 and cannot be combined with any class_1882 enchantment. Its maximum level
 * and disabled flag come from BEEYACLConfig keyed by the "blessed" string from getRegistryName.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.tool.sword;

import net.minecraft.class_1309;
import net.minecraft.class_1310;
import net.minecraft.class_1882;
import net.minecraft.class_1887;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.BreakableEnchantment;

public class Blesssed extends BreakableEnchantment {
    public Blesssed() {
        super(class_1887.class_1888.field_9091);
        // The predicate is tested against other enchantments, so any instance of class_1882 counts
        // as incompatible.
        addRestrictedEnchantment(e -> e instanceof class_1882);
    }

    @Override
    public String getRegistryName() {
        return "blessed";
    }

    @Override
    public int method_8183() {
        return BEEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public boolean isDisabled() {
        return BEEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        return 5;
    }

    @Override
    public float method_8196(int level, class_1310 group) {
        if (group == class_1310.field_6289) {
            // Level 4 gives 5.0 extra damage; every other group gets 0.
            return level * 1.25f;
        }
        return 0.0f;
    }

    public static void onEnchantmentEffect(class_1309 user, class_1309 victim) {

    }
}
