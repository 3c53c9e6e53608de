/*
 * Adds a shield enchantment whose static hook pushes an attacker away from the user. When the
 * user's active stack carries the enchantment, knockaway applies a strength scaled by level and
 * the thaumaturgy multiplier, and the hook returns 1. Otherwise takeKnockback applies a fixed 0.5
 * push and the hook returns -1. Both helpers first reduce strength by the victim's attribute value
 * from method_26825. They then halve its current horizontal velocity and subtract a normalised
 * push along the user-minus-attacker offset.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.tool.shield;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_243;
import net.minecraft.class_5134;
import net.telviria.rikka.barelyenoughenchantments.BEEEnchantmentsRegistry;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.barelyenoughenchantments.util.BEEUtility;
import net.telviria.rikka.enchantedlib.core.misc.ShieldEnchantment;

public class Bashing extends ShieldEnchantment {

    public Bashing() {
        super(class_1887.class_1888.field_9090);
    }

    public static int onEnchantmentEffect(class_1309 user, class_1309 attacker){
        class_1799 shield = user.method_6030();
        int level = class_1890.method_8225(BEEEnchantmentsRegistry.BASHING, shield);
        if (level > 0) {
            double mult = BEEUtility.getThaumaturgyMultiplier(shield);
            // Example: level 2 at multiplier 1 gives 0.5 + 1 × 0.8 = 1.3 strength; level 3 gives
            // 0.5 + 1.5 × 0.8 = 1.7.
            knockaway(0.5D + ((level / 2d) * mult)*0.8d, attacker, user.method_23317() - attacker.method_23317(), user.method_23321() - attacker.method_23321());
            return 1;
        }
        // Unenchanted shields still push the attacker, at 0.5, before the hook reports -1.
        takeKnockback(attacker,0.5D, user.method_23317() - attacker.method_23317(), user.method_23321() - attacker.method_23321());
        return -1;
    }



    private static void takeKnockback(class_1309 victim, double strength, double x, double z) {
        // An attribute value of 1 or more makes strength zero or negative, and the guard then
        // skips the push entirely.
        strength *= 1.0D - victim.method_26825(class_5134.field_23718);
        if (strength > 0.0D) {
            victim.field_6007 = true;
            class_243 velocity = victim.method_18798();
            class_243 push = (new class_243(x, 0.0D, z)).method_1029().method_1021(strength);
            // A grounded victim gets half its old vertical speed plus strength, capped at 0.4; an
            // airborne victim keeps its old vertical speed.
            victim.method_18800(velocity.field_1352 / 2.0D - push.field_1352, victim.method_24828() ? Math.min(0.4D, velocity.field_1351 / 2.0D + strength) : velocity.field_1351, velocity.field_1350 / 2.0D - push.field_1350);
        }
    }

    @Override
    public int method_8183() {
        return BEEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        return 3;
    }

    @Override
    public boolean isDisabled() {
        return BEEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }

    @Override
    public String getRegistryName() {
        return "bashing";
    }

    /**
     * x and z only set the direction, since the vector is normalised before scaling; the attacker
     * moves opposite to (x, z).
     */
    public static void knockaway(double strength, class_1309 attacker, double x, double z) {
        strength *= 1.0D - attacker.method_26825(class_5134.field_23718);
        if (strength > 0.0D) {
            attacker.field_6007 = true;
            class_243 velocity = attacker.method_18798();
            class_243 push = (new class_243(x, 0.0D, z)).method_1029().method_1021(strength);
            // Unlike takeKnockback, a grounded attacker gets a flat 0.4 upward speed regardless of
            // strength.
            attacker.method_18800(velocity.field_1352 / 2.0D - push.field_1352, attacker.method_24828() ? 0.4D : velocity.field_1351, velocity.field_1350 / 2.0D - push.field_1350);
        }
    }
}
