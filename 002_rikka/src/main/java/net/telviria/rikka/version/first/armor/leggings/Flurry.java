/*
 * Applies FLURRY, read from the user's class_1304.field_6172 stack, through three overloads of
 * onEnchantmentEffect. The one-argument overload adjusts field_6017 from the y part of
 * method_18798 at levels 1 and 2, and sets it to 0 at level 3 or above. The float overload spawns
 * a particle and scales a float speed, and the double overload scales a double speed with slightly
 * lower factors. In both speed overloads only half of the multiplier's excess over 1 is counted.
 */
package net.telviria.rikka.version.first.armor.leggings;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2398;
import net.telviria.rikka.BEEEnchantmentsRegistry;
import net.telviria.rikka.enchantedlib.core.armor.LeggingsEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.util.BEEUtility;

public class Flurry extends LeggingsEnchantment implements Extreme {
    public Flurry() {
        super(class_1887.class_1888.field_9091);
    }

    public int method_8183() {
        return 3;
    }

    @Override
    public String getRegistryName() {
        return "flurry";
    }

    public static void onEnchantmentEffect(class_1309 user) {
        class_1799 stack = user.method_6118(class_1304.field_6172);
        int level = class_1890.method_8225(BEEEnchantmentsRegistry.FLURRY,stack);
        if (level > 0 && level < 3) {
            // Math.min with 0 keeps only non-positive products, so field_6017 can only fall here;
            // a y value of -1 at level 2 adds -0.6.
            user.field_6017 += Math.min((float) user.method_18798().method_10214() * (0.3F + 0.15F * level), 0.0F);
        } else if (level >= 3) {
            user.field_6017 = 0.0F;
        }
    }

    public static float onEnchantmentEffect(class_1309 user, float original, float speed) {
        class_1799 stack = user.method_6118(class_1304.field_6172);
        int level = class_1890.method_8225(BEEEnchantmentsRegistry.FLURRY,stack);
        if (level > 0) {
            // The particle spawns 0.2 above method_23318 minus method_17682. Its x and z offsets
            // are draws divided by 2, and its y offset is a draw minus 0.5.
            user.method_37908().method_8406(class_2398.field_11204, user.method_23317(), user.method_23318() - (double)user.method_17682() + 0.2F, user.method_23321(), (double)(user.method_6051().method_43057() / 2.0F), (double)(user.method_6051().method_43057() - 0.5F), (double)(user.method_6051().method_43057() / 2.0F));
            float mult = BEEUtility.getThaumaturgyMultiplier(stack);

            // Level 2 with multiplier 1.4 gives 2.2 * 1.2 = 2.64 times the incoming speed.
            speed = speed * (1.4F + (0.4F * level)) * (1F + ((mult - 1F) / 2F));
        }

        return speed;
    }

    public static double onEnchantmentEffect(class_1309 user, double original, double speed) {
        class_1799 stack = user.method_6118(class_1304.field_6172);
        int level = class_1890.method_8225(BEEEnchantmentsRegistry.FLURRY,stack);
        if (level > 0) {
            double mult = BEEUtility.getThaumaturgyMultiplier(stack);

            // Level 2 with multiplier 1.4 gives 2.05 * 1.2 = 2.46 times speed; the float literals
            // are widened to double here.
            speed = speed * (1.35F + (0.35F * level)) * (1F + ((mult - 1F) / 2F));
        }

        return speed;
    }
}
