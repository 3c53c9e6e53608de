/*
 * Defines the endurance leggings enchantment, whose level and enable state come from BEEYACLConfig
 * under the name "endurance". Its static hook reads the player's class_1304.field_6172 stack,
 * finds the ENDURANCE level there, and takes a level-scaled amount off the value it is given.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.armor.leggings;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_746;
import net.telviria.rikka.barelyenoughenchantments.BEEEnchantmentsRegistry;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.barelyenoughenchantments.util.BEEUtility;
import net.telviria.rikka.enchantedlib.core.armor.LeggingsEnchantment;

public class Endurance extends LeggingsEnchantment {
    public Endurance() {
        super(class_1887.class_1888.field_9091);
    }

    @Override
    public String getRegistryName() {
        return "endurance";
    }

    public int method_8183() {
        return BEEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        return 4;
    }

    @Override
    public boolean isDisabled() {
        return BEEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }

    /**
     * Subtracts Math.round(level * mult) from value, so level 3 with mult 1.25 gives round(3.75) =
     * 4 and value 10 becomes 6; without the enchantment value comes back unchanged.
     */
    public static float onEnchantmentEffect(class_746 player, float orig, float value) {
        class_1799 stack = player.method_6118(class_1304.field_6172);
        int level = class_1890.method_8225(BEEEnchantmentsRegistry.ENDURANCE, stack);

        if (level > 0) {
            float mult = BEEUtility.getThaumaturgyMultiplier(stack);
            value -= Math.round(level * mult);
        }

        return value;
    }
}
