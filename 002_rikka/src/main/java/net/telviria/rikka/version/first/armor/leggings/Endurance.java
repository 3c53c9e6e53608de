/*
 * Lowers a float value by an amount that grows with the level of ENDURANCE on the player's
 * class_1304.field_6172 stack, scaled by that stack's thaumaturgy multiplier. The class also sets
 * the registry name endurance and returns 4 from method_8183.
 */
package net.telviria.rikka.version.first.armor.leggings;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_746;
import net.telviria.rikka.BEEEnchantmentsRegistry;
import net.telviria.rikka.enchantedlib.core.armor.LeggingsEnchantment;
import net.telviria.rikka.util.BEEUtility;

public class Endurance extends LeggingsEnchantment {
    public Endurance() {
        super(class_1887.class_1888.field_9091);
    }

    @Override
    public String getRegistryName() {return "endurance";}

    public int method_8183() {
        return 4;
    }

    public static float onEnchantmentEffect(class_746 player, float orig, float value) {
        class_1799 stack = player.method_6118(class_1304.field_6172);
        int level = class_1890.method_8225(BEEEnchantmentsRegistry.ENDURANCE,stack);
        if (level > 0) {
            float mult = BEEUtility.getThaumaturgyMultiplier(stack);
            // The product is rounded before it is subtracted, so level 2 with multiplier 1.3 gives
            // round(2.6) = 3 and value drops by 3.
            value -= (float) Math.round(level * mult);
        }

        return value;
    }
}
