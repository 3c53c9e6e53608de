/*
 * Supplies two shield hooks driven by the ABSORBING level on the given shield stack and by its
 * thaumaturgy multiplier. One raises a minimum damage threshold, and the other cuts incoming
 * damage by a fraction.
 */
package net.telviria.rikka.version.first.tool.shield;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.telviria.rikka.BEEEnchantmentsRegistry;
import net.telviria.rikka.enchantedlib.core.misc.ShieldEnchantment;
import net.telviria.rikka.util.BEEUtility;

public class Absorbing extends ShieldEnchantment {
    public Absorbing() {
        super(class_1887.class_1888.field_9090);
    }

    @Override
    public String getRegistryName() {return "absorbing";}

    public int method_8183() {
        return 5;
    }

    public static float increaseShieldMinimumDamage(class_1799 shield, float damage, float current) {
        int lvl = class_1890.method_8225(BEEEnchantmentsRegistry.ABSORBING,shield);
        if (lvl > 0) {
            float mult = BEEUtility.getThaumaturgyMultiplier(shield);
            // Level 2 with multiplier 1 gives current + 0.5 + 1, which is current + 1.5.
            return current + 0.5F + ((lvl * mult) / 2F);
        }
        else return 3F;
    }

    public static float getReducedShieldDamage(class_1799 shield, float damage) {
        int lvl = class_1890.method_8225(BEEEnchantmentsRegistry.ABSORBING,shield);
        if (lvl > 0) {
            float mult = BEEUtility.getThaumaturgyMultiplier(shield);
            // Level 2 with multiplier 1 removes 30%. When level times multiplier reaches 9 or
            // more, the factor turns non-positive and max clamps the result to 0.
            return Math.max(0F, damage * (1F - (0.1F + (lvl * 0.1F * mult))));
        }
        else return damage;
    }
}
