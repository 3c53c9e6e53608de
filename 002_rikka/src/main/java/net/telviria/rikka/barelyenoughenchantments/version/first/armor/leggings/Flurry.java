/*
 * Defines the flurry leggings enchantment, named "flurry" in BEEYACLConfig. Its three static hooks
 * each read the FLURRY level from the user's class_1304.field_6172 stack and do nothing when it is
 * 0. One lowers or clears field_6017, and two overloads scale a float or double speed, with the
 * float form also spawning a particle.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.armor.leggings;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2398;
import net.telviria.rikka.barelyenoughenchantments.BEEEnchantmentsRegistry;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.barelyenoughenchantments.util.BEEUtility;
import net.telviria.rikka.enchantedlib.core.armor.LeggingsEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;

public class Flurry extends LeggingsEnchantment implements Extreme {
    public Flurry() {
        super(class_1887.class_1888.field_9091);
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
        return "flurry";
    }

    /**
     * Levels 1 and 2 add min(y velocity * (0.3 + 0.15 * level), 0), so only downward motion
     * changes field_6017: level 2 with y velocity -0.5 adds -0.3. Level 3 and above set it to 0.
     */
    public static void onEnchantmentEffect(class_1309 user) {
        class_1799 stack = user.method_6118(class_1304.field_6172);
        int level = class_1890.method_8225(BEEEnchantmentsRegistry.FLURRY, stack);

        if (level > 0 && level < 3) {
            user.field_6017 += Math.min((float) user.method_18798().method_10214() * (0.3f + 0.15f * level), 0);
        } else if (level >= 3) {
            user.field_6017 = 0f;
        }
    }

    /**
     * Emits one class_2398.field_11204 particle at the user's x and z, at method_23318 minus
     * method_17682 plus 0.2, with random velocity, on every call with the enchantment.
     */
    public static float onEnchantmentEffect(class_1309 user, float original, float speed) {
        class_1799 stack = user.method_6118(class_1304.field_6172);
        int level = class_1890.method_8225(BEEEnchantmentsRegistry.FLURRY, stack);

        if (level > 0) {
            user.method_37908().method_8406(class_2398.field_11204, user.method_23317(), user.method_23318() - user.method_17682() + 0.2f, user.method_23321(), user.method_6051().method_43057() / 2f, user.method_6051().method_43057() - 0.5f, user.method_6051().method_43057() / 2f);

            // Only half of the multiplier's excess over 1 applies: level 2 with mult 1.4 gives
            // speed * 2.2 * 1.2 = 2.64 times speed.
            float mult = BEEUtility.getThaumaturgyMultiplier(stack);
            speed = speed * (1.4f + 0.4f * level) * (1f + (mult - 1f) / 2f);
        }

        return speed;
    }

    /**
     * Scales by (1.35 + 0.35 * level), worked in float and then widened, times the same
     * half-excess multiplier; level 3 with mult 1 gives speed * 2.4.
     */
    public static double onEnchantmentEffect(class_1309 user, double original, double speed) {
        class_1799 stack = user.method_6118(class_1304.field_6172);
        int level = class_1890.method_8225(BEEEnchantmentsRegistry.FLURRY, stack);

        if (level > 0) {
            double mult = BEEUtility.getThaumaturgyMultiplier(stack);
            speed = speed * (1.35f + 0.35f * level) * (1.0 + (mult - 1.0) / 2.0);
        }

        return speed;
    }
}
