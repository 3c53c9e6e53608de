/*
 * Defines an enchantment registered as "blessed", capped at level 5, that addRestrictedEnchantment
 * keeps from combining with any class_1882 enchantment. It gives level * 1.25 only against group
 * field_6289, so level 4 gives 5.0, and 0 against every other group.
 */
package net.telviria.rikka.version.first.tool.sword;

import net.minecraft.class_1309;
import net.minecraft.class_1310;
import net.minecraft.class_1882;
import net.minecraft.class_1887;
import net.telviria.rikka.enchantedlib.core.BreakableEnchantment;

public class Blesssed extends BreakableEnchantment {

    public Blesssed() {
        super(class_1887.class_1888.field_9091);
        this.addRestrictedEnchantment((e) -> e instanceof class_1882);
    }

    @Override
    public String getRegistryName() {
        return "blessed";
    }

    public int method_8183() {
        return 5;
    }

    public float method_8196(int level, class_1310 group) {
        if (group == class_1310.field_6289) {
            return level * 1.25F;
        }
        return 0;
    }

    public static void onEnchantmentEffect(class_1309 user, class_1309 victim) {
    }
}
