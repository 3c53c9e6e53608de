/*
 * Decides by a random roll whether a user whose class_1304.field_6172 stack carries EVASION evades
 * an incoming class_1282 source. The base chance is 2% per level times the thaumaturgy multiplier.
 * When the user has horizontal velocity, that chance is raised by factors chosen from the
 * method_5869, method_5624 and method_5715 checks. getRegistryName and method_8183, which returns
 * 5, hold the fixed data.
 */
package net.telviria.rikka.version.first.armor.leggings;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_8103;
import net.telviria.rikka.BEEEnchantmentsRegistry;
import net.telviria.rikka.enchantedlib.core.armor.LeggingsEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.UltraRare;
import net.telviria.rikka.util.BEEUtility;

public class Evasion extends LeggingsEnchantment implements UltraRare {
    public Evasion() {
        super(class_1887.class_1888.field_9091);
    }

    @Override
    public String getRegistryName() {return "evasion";}

    public int method_8183() {
        return 5;
    }

    /**
     * Returns false when the stack has no level. Sources with the checked tag, or with no attacker,
     * return false before the stack is read.
     */
    public static boolean onEnchantmentEffect(class_1309 user, class_1282 source) {
        if (source.method_48789(class_8103.field_42242)) return false;
        if (source.method_5526() == null) return false;
        class_1799 stack = user.method_6118(class_1304.field_6172);
        int level = class_1890.method_8225(BEEEnchantmentsRegistry.EVASION,stack);
        if (level > 0) {
            float mult = BEEUtility.getThaumaturgyMultiplier(stack);
            // Level 3 with multiplier 1 gives a base of 0.06 before any movement factor is
            // applied.
            float base = 0.02F * level * mult;

            // Boosts apply only while the user moves horizontally, in any direction.
            if (user.method_18798().method_10216() != 0.0F || user.method_18798().method_10215() != 0.0F) {

                if (user.method_5869()) {
                    // depth is the class_1890.method_8232 count divided by 3, so a count of 0 sets
                    // the chance to zero in this branch, and a count of 3 leaves the 4 or 2 factor
                    // unchanged.
                    float depth = (float) class_1890.method_8232(user) / 3.0F;
                    if (user.method_5624()) {
                        base *= 4F * depth;
                    } else if (!user.method_5715()) {
                        base *= 2F * depth;
                    }
                } else if (user.method_5624()) {
                    base *= 4F;
                } else if (!user.method_5715()) {
                    base *= 2F;
                }
            }

            // The user is treated as evading when a draw from the user's method_6051 source falls
            // below base. With level 3, multiplier 1 and the method_5624 branch outside
            // method_5869, base is 0.24.
            return user.method_6051().method_43057() < base;
        }
        else return false;
    }
}
