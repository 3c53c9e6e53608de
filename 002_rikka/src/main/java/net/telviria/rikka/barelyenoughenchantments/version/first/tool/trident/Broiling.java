/*
 * Gives the "broiling" trident enchantment two static hooks that read its level from an item stack
 * and call method_5639 on a target: one for a struck class_1309, one for a class_1685. Its level
 * cap and disabled flag come from BEEYACLConfig under that name.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.tool.trident;

import net.minecraft.class_1309;
import net.minecraft.class_1685;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.telviria.rikka.barelyenoughenchantments.BEEEnchantmentsRegistry;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.tool.weapon.TridentEnchantment;

public class Broiling extends TridentEnchantment {
    public Broiling() {
        super(class_1887.class_1888.field_9088);
    }

    public static void onEnchantmentEffect(class_1309 attacker, class_1309 victim) {
        int enchantmentLevel = class_1890.method_8225(BEEEnchantmentsRegistry.BROILING,
                attacker.method_6047());
        // Level 0 means the attacker's method_6047 stack lacks the enchantment, so nothing
        // happens; otherwise the argument grows by 4 per level, so level 2 gives 8.
        if (enchantmentLevel > 0) {
            victim.method_5639(4 * enchantmentLevel);
        }
    }

    public static void onEnchantmentEffect(class_1799 stack, class_1685 trident) {
        int enchantmentLevel = class_1890.method_8225(BEEEnchantmentsRegistry.BROILING,
                stack);
        // Unlike the other overload, the argument is a fixed 100 at any level; Multifarious calls
        // this for each extra trident it spawns.
        if (enchantmentLevel > 0) {
            trident.method_5639(100);
        }
    }

    @Override
    public String getRegistryName() {
        return "broiling";
    }

    @Override
    public int getDefaultMaxLevel() {
        return 2;
    }

    @Override
    public int method_8183() {
        return BEEYACLConfig.getConfiguredMaxLevel(this.getRegistryName());
    }

    @Override
    public boolean isDisabled() {
        return BEEYACLConfig.isEnchantmentDisabled(this.getRegistryName());
    }
}
