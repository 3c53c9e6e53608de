/*
 * Declares the "windy_thorns" chestplate enchantment, up to level 3, exclusive with Thorns
 * variants and class_1906. On a passing roll with a non-null attacker, it stores the EntityData
 * long "remainingWindWobbleDuration" on the user and damages the attacker. The enchanted stack
 * pays a cost of 6 whenever the roll passes.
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
import net.telviria.rikka.enchantedlib.util.EntityData;
import net.telviria.rikka.util.BEEUtility;

public class WindyThorns extends ChestplateEnchantment implements Extreme {
    public WindyThorns() {
        super(class_1887.class_1888.field_9091);
        addRestrictedEnchantment(i -> i instanceof Thorns);
        addRestrictedEnchantment(i -> i instanceof class_1906);
    }

    @Override
    public String getRegistryName() {
        return "windy_thorns";
    }

    @Override
    public int method_8183() {
        return 3;
    }

    @Override
    public void method_8178(class_1309 user, class_1297 attacker, int level) {
        class_5819 random = user.method_6051();

        Map.Entry<class_1304, class_1799> entry = class_1890.method_8204(BEEEnchantmentsRegistry.WINDY_THORNS, user);
        if (shouldDamageAttacker(level, random) && entry != null) {
            if (attacker != null) {
                float multiplier = BEEUtility.getThaumaturgyMultiplier(entry.getValue());
                // The value goes on the user, not the attacker, and replaces any earlier value.
                // Level 2 with multiplier 1 gives 1 * (200 + 100) = 300.
                EntityData.setLongDataValue(user, "remainingWindWobbleDuration", (long) (multiplier * ((level * 100) + 100)));
                attacker.method_5643(user.method_48923().method_48818(user), getDamageAmount(entry.getValue(), level, random));
            }
            entry.getValue().method_7956(6, user, entity -> entity.method_20235(entry.getKey()));
        }
    }

    public static boolean shouldDamageAttacker(int level, class_5819 random) {
        // The threshold is 0.05 + 0.15 * level: 0.2, 0.35 and 0.5 for levels 1 to 3.
        return level > 0 && random.method_43057() < (0.05F + 0.15F * level);
    }

    public static float getDamageAmount(class_1799 stack, int level, class_5819 random) {
        float multiplier = BEEUtility.getThaumaturgyMultiplier(stack);
        // There is no 0.5 base here; level 3 gives 1.0 plus method_43048(4), times the multiplier.
        return (level / 3.0F + random.method_43048(level + 1)) * multiplier;
    }
}
