/*
 * Declares the "freezing_thorns" chestplate enchantment, up to level 3, exclusive with Thorns
 * variants and class_1906. On a passing roll, a class_1309 attacker gets Buffs.FROSTED through
 * BuffData.apply with 100 and a Thaumaturgy-scaled level. Any non-null attacker takes
 * getDamageAmount, and the enchanted stack pays a cost of 4.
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
import net.telviria.rikka.enchantedlib.buffs.BuffData;
import net.telviria.rikka.enchantedlib.buffs.Buffs;
import net.telviria.rikka.enchantedlib.core.armor.ChestplateEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.variants.Thorns;
import net.telviria.rikka.util.BEEUtility;

public class FreezingThorns extends ChestplateEnchantment implements Extreme {
    public FreezingThorns() {
        super(class_1887.class_1888.field_9091);
        addRestrictedEnchantment(i -> i instanceof Thorns);
        addRestrictedEnchantment(i -> i instanceof class_1906);
    }

    @Override
    public String getRegistryName() {
        return "freezing_thorns";
    }

    @Override
    public int method_8183() {
        return 3;
    }

    @Override
    public void method_8178(class_1309 user, class_1297 attacker, int level) {
        // This call runs every time, before the roll and whatever its result.
        user.method_46395();
        class_5819 random = user.method_6051();

        Map.Entry<class_1304, class_1799> entry = class_1890.method_8204(BEEEnchantmentsRegistry.FREEZING_THORNS, user);
        if (shouldDamageAttacker(level, random) && entry != null) {
            if (attacker != null) {
                // Only class_1309 attackers receive the buff, but other non-null attackers still
                // take the damage below.
                if (attacker instanceof class_1309 living) {
                    float multiplier = BEEUtility.getThaumaturgyMultiplier(entry.getValue());
                    // Level 3 with multiplier 1.5 gives round(4.5) = 5.
                    BuffData.apply(living, user, Buffs.FROSTED, 100, Math.round(level * multiplier));
                }
                attacker.method_5643(user.method_48923().method_48818(user), getDamageAmount(entry.getValue(), level, random));
            }
            entry.getValue().method_7956(4, user, entity -> entity.method_20235(entry.getKey()));
        }
    }

    public static boolean shouldDamageAttacker(int level, class_5819 random) {
        // The threshold is 0.2 + 0.1 * level: 0.3, 0.4 and 0.5 for levels 1 to 3.
        return level > 0 && random.method_43057() < (0.2F + 0.1F * level);
    }

    public static float getDamageAmount(class_1799 stack, int level, class_5819 random) {
        float multiplier = BEEUtility.getThaumaturgyMultiplier(stack);
        // The 0.9 factor scales the whole sum: level 2 gives 0.9 * (1.5 + method_43048(4)) *
        // multiplier.
        return 0.9F * (0.5F + (level / 2.0F) + random.method_43048(level + 2)) * multiplier;
    }
}
