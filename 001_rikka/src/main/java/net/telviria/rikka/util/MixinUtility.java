/*
 * Runs the post-anvil steps on a stack in a fixed order. First come the Afresh effect and the
 * removal of AFRESH, ALLEVIATE and CONCESSION, except for class_1802.field_8598 items. Then
 * Randomized picks replacements, and last Synergizing raises levels.
 */
package net.telviria.rikka.util;

import java.util.Map;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.telviria.rikka.NEEEnchantmentsRegistry;
import net.telviria.rikka.version.first.Afresh;
import net.telviria.rikka.version.first.Randomized;
import net.telviria.rikka.version.first.Synergizing;

public class MixinUtility {

    // Applies and strips the instant-use enchantments, then runs randomization and synergizing.
    public static void handlePostAnvil(class_1657 player, class_1799 stack) {
        // Stacks of class_1802.field_8598 skip the Afresh effect and keep those three
        // enchantments.
        if(stack.method_7909() != class_1802.field_8598){
            Map<class_1887, Integer> map = class_1890.method_8222(stack);
            // Afresh reads its own level from the stack, so it runs before the stripped map is
            // written back.
            Afresh.onEnchantmentEffect(player, stack);
            map.remove(NEEEnchantmentsRegistry.AFRESH);
            map.remove(NEEEnchantmentsRegistry.ALLEVIATE);
            map.remove(NEEEnchantmentsRegistry.CONCESSION);
            class_1890.method_8214(map, stack);
        }
        // Both steps re-read the enchantments from the stack, so they see the set with the three
        // removed.
        Randomized.setRandomizedEnchantment(player, stack);
        Synergizing.synergizeEnchantments(stack);
    }

}
