/*
 * Defines the swift_sprinting leggings enchantment, with its level and enabled flag read from
 * BEEYACLConfig. Its static hook reads the SWIFT_SPRINTING level from the user's
 * class_1304.field_6172 stack and multiplies the speed it receives.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.armor.leggings;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.telviria.rikka.barelyenoughenchantments.BEEEnchantmentsRegistry;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.barelyenoughenchantments.interfaces.Swift;
import net.telviria.rikka.barelyenoughenchantments.util.BEEUtility;
import net.telviria.rikka.enchantedlib.core.armor.LeggingsEnchantment;

public class SwiftSprinting extends LeggingsEnchantment implements Swift {
    public SwiftSprinting() {
        super(class_1887.class_1888.field_9091);
        // The predicate matches every enchantment that implements Swift, which includes this class
        // and SwiftWalking.
        addRestrictedEnchantment(e -> e instanceof Swift);
    }

    @Override
    public String getRegistryName() {
        return "swift_sprinting";
    }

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

    /**
     * Multiplies by (1 + 0.15 * level) and the full thaumaturgy multiplier, unlike Flurry's halved
     * one: level 3 with mult 1 gives 1.45 times speed, and level 0 returns speed as passed in.
     */
    public static float onEnchantmentEffect(class_1309 user, float original, float speed) {
        class_1799 stack = user.method_6118(class_1304.field_6172);
        int level = class_1890.method_8225(BEEEnchantmentsRegistry.SWIFT_SPRINTING, stack);

        if (level > 0) {
            float mult = BEEUtility.getThaumaturgyMultiplier(stack);

            speed = speed * (1f + 0.15f * level) * mult;
        }

        return speed;
    }
}
