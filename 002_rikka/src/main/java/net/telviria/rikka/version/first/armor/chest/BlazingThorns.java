/*
 * Declares the "blazing_thorns" chestplate enchantment, up to level 3, exclusive with Thorns
 * variants and class_1906. In method_8178, a level-based roll decides whether the effect fires. If
 * it fires, a non-null attacker gets level * 30 * multiplier added to method_20802 and takes
 * getDamageAmount through method_5643, and the enchanted stack pays a cost of 4.
 */
package net.telviria.rikka.version.first.armor.chest;

import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1906;
import net.minecraft.class_5819;
import net.telviria.rikka.BEEEnchantmentsRegistry;
import net.telviria.rikka.enchantedlib.core.armor.ChestplateEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.variants.Thorns;
import net.telviria.rikka.util.BEEUtility;

public class BlazingThorns extends ChestplateEnchantment implements Extreme {
    public BlazingThorns() {
        super(class_1887.class_1888.field_9091);
        addRestrictedEnchantment(i -> i instanceof Thorns);
        addRestrictedEnchantment(i -> i instanceof class_1906);
    }

    @Override
    public String getRegistryName() {
        return "blazing_thorns";
    }

    @Override
    public int method_8183() {
        return 3;
    }

    @Override
    public void method_8178(class_1309 user, class_1297 attacker, int level) {
        class_5819 random = user.method_6051();

        Map.Entry<class_1304, class_1799> entry = class_1890.method_8204(BEEEnchantmentsRegistry.BLAZING_THORNS, user);
        // A null entry skips the whole effect, including the stack cost.
        if (shouldDamageAttacker(level, random) && entry != null) {
            if (attacker != null) {
                float multiplier = BEEUtility.getThaumaturgyMultiplier(entry.getValue());
                // Level 2 with multiplier 1 adds 60, and the product is truncated to int.
                attacker.method_20803(attacker.method_20802() + (int) (level * 30 * multiplier));
                attacker.method_5643(user.method_48923().method_48818(user), getDamageAmount(entry.getValue(), level, random));
            }
            // The stack cost applies even when attacker is null.
            entry.getValue().method_7956(4, user, entity -> entity.method_20235(entry.getKey()));
        }
    }

    public static boolean shouldDamageAttacker(int level, class_5819 random) {
        // method_43057 is compared with 0.1 + 0.2 * level, giving 0.3, 0.5 and 0.7 for levels 1 to
        // 3; a level of 0 or below never passes.
        return level > 0 && random.method_43057() < (0.1F + 0.2F * level);
    }

    public static float getDamageAmount(class_1799 stack, int level, class_5819 random) {
        float multiplier = BEEUtility.getThaumaturgyMultiplier(stack);
        // Level 2 gives 1.5 plus method_43048(5), all times the multiplier.
        return (0.5F + (level / 2.0F) + random.method_43048(level + 3)) * multiplier;
    }
}
