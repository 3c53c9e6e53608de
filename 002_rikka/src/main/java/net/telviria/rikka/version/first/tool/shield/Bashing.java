/*
 * Handles a blocked hit from an attacker on a user whose method_6030 stack is read for BASHING.
 * With BASHING present it calls knockaway with a strength built from the level and the thaumaturgy
 * multiplier, and returns 1. Otherwise it calls takeKnockback at strength 0.5 and returns -1. Both
 * helpers scale strength by one minus the attacker's class_5134.field_23718 attribute, halve the
 * current horizontal velocity and subtract a push along the normalised user-minus-attacker vector.
 */
package net.telviria.rikka.version.first.tool.shield;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_243;
import net.minecraft.class_5134;
import net.telviria.rikka.BEEEnchantmentsRegistry;
import net.telviria.rikka.enchantedlib.core.misc.ShieldEnchantment;
import net.telviria.rikka.util.BEEUtility;

public class Bashing extends ShieldEnchantment {
    public Bashing() {
        super(class_1887.class_1888.field_9090);
    }

    public static int onEnchantmentEffect(class_1309 user, class_1309 attacker) {
        class_1799 shield = user.method_6030();
        int level = class_1890.method_8225(BEEEnchantmentsRegistry.BASHING,shield);
        if (level > 0) {
            double mult = BEEUtility.getThaumaturgyMultiplier(shield);
            // Strength is 0.5 + level / 2 * mult * 0.8, so level 3 with multiplier 1 gives 0.5 +
            // 1.2 = 1.7.
            knockaway(0.5D + ((level / 2D) * mult) * 0.8D, attacker, user.method_23317() - attacker.method_23317(), user.method_23321() - attacker.method_23321());
            return 1;
        }
        else {
            // The x and z deltas point from the attacker to the user, so subtracting the push
            // moves the attacker away from the user.
            takeKnockback(attacker,0.5D, user.method_23317() - attacker.method_23317(), user.method_23321() - attacker.method_23321());
            return -1;
        }
    }

    private static void takeKnockback(class_1309 victim, double strength, double x, double z) {
        // An attribute value of 1 or more leaves strength at 0 or below, and the push is skipped
        // entirely.
        strength *= 1.0D - victim.method_26825(class_5134.field_23718);
        if (!(strength <= 0.0D)) {
            victim.field_6007 = true;
            class_243 velocity = victim.method_18798();

            class_243 push = (new class_243(x, 0.0D, z)).method_1029().method_1021(strength);
            // When method_24828 is true, y becomes the smaller of 0.4 and half the current y plus
            // strength; otherwise y is kept as it is.
            victim.method_18800(velocity.field_1352 / 2.0D - push.field_1352, victim.method_24828() ? Math.min(0.4D, velocity.field_1351 / 2.0D + strength) : velocity.field_1351, velocity.field_1350 / 2.0D - push.field_1350);
        }
    }

    public int method_8183() {
        return 3;
    }

    @Override
    public String getRegistryName() {
        return "bashing";
    }

    public static void knockaway(double strength, class_1309 attacker, double x, double z) {
        strength *= 1.0D - attacker.method_26825(class_5134.field_23718);
        if (!(strength <= 0.0D)) {
            attacker.field_6007 = true;
            class_243 velocity = attacker.method_18798();

            class_243 push = (new class_243(x, 0.0D, z)).method_1029().method_1021(strength);
            // Unlike takeKnockback, y is set to a flat 0.4 whenever method_24828 is true, whatever
            // the strength.
            attacker.method_18800(velocity.field_1352 / 2.0D - push.field_1352, attacker.method_24828() ? 0.4D : velocity.field_1351, velocity.field_1350 / 2.0D - push.field_1350);
        }
    }
}
