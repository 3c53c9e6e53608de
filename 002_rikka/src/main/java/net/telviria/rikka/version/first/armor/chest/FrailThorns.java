/*
 * Declares the "frail_thorns" chestplate enchantment, up to level 3, exclusive with Thorns
 * variants and class_1906. On a passing roll, one computed amount is dealt through method_5643 to
 * both the attacker and the user itself, and the enchanted stack pays a cost of 2.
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

public class FrailThorns extends ChestplateEnchantment implements Extreme {
    public FrailThorns() {
        super(class_1887.class_1888.field_9090);
        addRestrictedEnchantment(i -> i instanceof Thorns);
        addRestrictedEnchantment(i -> i instanceof class_1906);
    }

    @Override
    public String getRegistryName() {
        return "frail_thorns";
    }

    @Override
    public int method_8183() {
        return 3;
    }

    @Override
    public void method_8178(class_1309 user, class_1297 attacker, int level) {
        class_5819 random = user.method_6051();

        Map.Entry<class_1304, class_1799> entry = class_1890.method_8204(BEEEnchantmentsRegistry.FRAIL_THORNS, user);
        if (shouldDamageAttacker(level, random) && entry != null) {
            if (attacker != null) {
                // A single getDamageAmount result feeds both hits, so the attacker and the wearer
                // take equal amounts from a source built by method_48818(user).
                float amount = getDamageAmount(entry.getValue(), level, random);
                attacker.method_5643(user.method_48923().method_48818(user), amount);
                user.method_5643(user.method_48923().method_48818(user), amount);
            }
            if (entry != null)
                entry.getValue().method_7956(2, user, entity -> entity.method_20235(entry.getKey()));
        }
    }

    public static boolean shouldDamageAttacker(int level, class_5819 random) {
        // The threshold is 0.45 + 0.15 * level: 0.6, 0.75 and 0.9 for levels 1 to 3, and a level
        // of 0 or below never passes.
        return level > 0 && random.method_43057() < (0.45F + 0.15F * level);
    }

    public static float getDamageAmount(class_1799 stack, int level, class_5819 random) {
        float multiplier = BEEUtility.getThaumaturgyMultiplier(stack);
        // The random term is method_43048(level + 1); level 1 gives 1.0 plus method_43048(2),
        // times the multiplier.
        return (0.5F + (level / 2.0F) + random.method_43048(level + 1)) * multiplier;
    }
}
