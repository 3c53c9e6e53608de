/*
 * Defines SWIFT_SPRINTING as a leggings enchantment that implements Swift and restricts
 * combination with any Swift enchantment. onEnchantmentEffect reads the level from the user's
 * class_1304.field_6172 stack. It returns the speed raised by 15% per level and then multiplied by
 * the full thaumaturgy multiplier.
 */
package net.telviria.rikka.version.first.armor.leggings;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.telviria.rikka.BEEEnchantmentsRegistry;
import net.telviria.rikka.enchantedlib.core.armor.LeggingsEnchantment;
import net.telviria.rikka.interfaces.Swift;
import net.telviria.rikka.util.BEEUtility;

public class SwiftSprinting extends LeggingsEnchantment implements Swift {
    public SwiftSprinting() {
        super(class_1887.class_1888.field_9091);

        // The predicate matches SwiftWalking and this class alike, because both implement Swift.
        this.addRestrictedEnchantment((e) -> {return e instanceof Swift;});
    }

    @Override
    public String getRegistryName() {return "swift_sprinting";}

    public int method_8183() {
        return 3;
    }

    public static float onEnchantmentEffect(class_1309 user, float original, float speed) {
        class_1799 stack = user.method_6118(class_1304.field_6172);
        int level = class_1890.method_8225(BEEEnchantmentsRegistry.SWIFT_SPRINTING,stack);
        if (level > 0) {
            float mult = BEEUtility.getThaumaturgyMultiplier(stack);
            // Level 3 with multiplier 1.2 gives 1.45 * 1.2 = 1.74 times the incoming speed; a
            // multiplier below 1 can pull speed under its input.
            speed = speed * (1F + (0.15F * level)) * mult;
        }
        return speed;
    }
}
