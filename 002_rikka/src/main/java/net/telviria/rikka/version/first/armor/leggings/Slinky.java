/*
 * Shrinks a double factor by 15% per level of SLINKY on the user's class_1304.field_6172 stack,
 * scaled by the thaumaturgy multiplier; the entity argument may be null.
 */
package net.telviria.rikka.version.first.armor.leggings;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.telviria.rikka.BEEEnchantmentsRegistry;
import net.telviria.rikka.enchantedlib.core.armor.LeggingsEnchantment;
import net.telviria.rikka.util.BEEUtility;

import org.jetbrains.annotations.Nullable;

public class Slinky extends LeggingsEnchantment {
    public Slinky() {
        super(class_1887.class_1888.field_9091);
    }

    public int method_8183() {
        return 4;
    }

    @Override
    public String getRegistryName() {
        return "slinky";
    }

    public static double onEnchantmentEffect(class_1309 user, @Nullable class_1297 entity, double factor) {
        class_1799 stack = user.method_6118(class_1304.field_6172);
        int level = class_1890.method_8225(BEEEnchantmentsRegistry.SLINKY,stack);
        if (level > 0) {
            float mult = BEEUtility.getThaumaturgyMultiplier(stack);
            // The reduction is proportional to factor itself, so level 4, multiplier 1 and factor
            // 1.0 give 0.4. A level times multiplier of about 6.67 or more makes the result zero
            // or negative, since nothing clamps it.
            factor -= 0.15D * level * factor * mult;
        }

        return factor;
    }
}
