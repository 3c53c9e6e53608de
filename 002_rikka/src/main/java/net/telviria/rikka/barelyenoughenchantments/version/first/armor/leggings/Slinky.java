/*
 * Defines the slinky leggings enchantment, looked up in BEEYACLConfig as "slinky". Its static hook
 * reads the SLINKY level from the user's class_1304.field_6172 stack and shrinks the factor passed
 * in, leaving it as given when the level is 0.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.armor.leggings;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.telviria.rikka.barelyenoughenchantments.BEEEnchantmentsRegistry;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.barelyenoughenchantments.util.BEEUtility;
import net.telviria.rikka.enchantedlib.core.armor.LeggingsEnchantment;

import org.jetbrains.annotations.Nullable;

public class Slinky extends LeggingsEnchantment {
    public Slinky() {
        super(class_1887.class_1888.field_9091);
    }

    @Override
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

    @Override
    public String getRegistryName() {
        return "slinky";
    }

    /**
     * Returns factor * (1 - 0.15 * level * mult), with mult from
     * BEEUtility.getThaumaturgyMultiplier; level 4 with mult 1 leaves 0.4 of the factor, so 2.0
     * becomes 0.8. The entity argument takes no part in the result.
     */
    public static double onEnchantmentEffect(class_1309 user, @Nullable class_1297 entity, double factor) {
        class_1799 stack = user.method_6118(class_1304.field_6172);
        int level = class_1890.method_8225(BEEEnchantmentsRegistry.SLINKY, stack);

        if (level > 0) {
            float mult = BEEUtility.getThaumaturgyMultiplier(stack);

            factor -= 0.15d * level * factor * mult;
        }

        return factor;
    }
}
