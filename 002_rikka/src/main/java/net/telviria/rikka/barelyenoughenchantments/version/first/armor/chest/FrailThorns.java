/*
 * Chestplate enchantment that, when its wearer is hit, may deal one randomized amount of damage to
 * both the attacker and the wearer. It then calls method_7956 with 2 on the enchanted stack. Its
 * trigger threshold is higher than that of the other thorns variants here, while the random part
 * of its damage has a smaller bound. Both hits use a damage source built from the wearer.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.armor.chest;

import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1906;
import net.minecraft.class_5819;
import net.telviria.rikka.barelyenoughenchantments.BEEEnchantmentsRegistry;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.barelyenoughenchantments.util.BEEUtility;
import net.telviria.rikka.enchantedlib.core.armor.ChestplateEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.variants.Thorns;

public class FrailThorns extends ChestplateEnchantment implements Extreme {
    public FrailThorns() {
        // Passes field_9090, where the other enchantments in this package pass field_9091.
        super(class_1887.class_1888.field_9090);
        this.addRestrictedEnchantment(in -> in instanceof Thorns);
        this.addRestrictedEnchantment(in -> in instanceof class_1906);
    }

    public String getRegistryName() {
        return "frail_thorns";
    }

    public int method_8183() {
        // Max level comes from config keyed by the getRegistryName string.
        return BEEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    public int getDefaultMaxLevel() {
        return 3;
    }

    public boolean isDisabled() {
        return BEEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }

    public void method_8178(class_1309 user, class_1297 attacker, int level) {
        if (isDisabled()) return;
        class_5819 random = user.method_6051();
        Map.Entry<class_1304, class_1799> thorns = class_1890.method_8204(BEEEnchantmentsRegistry.FRAIL_THORNS, user);

        // The roll happens before the null check, so a random value is drawn even when no item
        // carries the enchantment.
        if (shouldDamageAttacker(level, random) && thorns != null) {
            if (attacker != null) {
                // The wearer takes the same damage as the attacker
                float amount = getDamageAmount(thorns.getValue(), level, random);
                attacker.method_5643(user.method_48923().method_48818(user), amount);
                user.method_5643(user.method_48923().method_48818(user), amount);
            }
            if (thorns != null) {
                thorns.getValue().method_7956(2, user,(entity) -> {
                    entity.method_20235(thorns.getKey());
                });
            }
        }
    }

    public static boolean shouldDamageAttacker(int level, class_5819 random) {
        // The threshold is 0.45 + 0.15 × level: 0.6, 0.75 and 0.9 for levels 1 to 3, while a
        // configured level 4 gives 1.05.
        return (level > 0) ? (random.method_43057() < 0.45F + (0.15F * level)) : false;
    }

    public static float getDamageAmount(class_1799 stack, int level, class_5819 random) {
        float multiplier = BEEUtility.getThaumaturgyMultiplier(stack);
        // The bound for method_43048 is only level + 1, so at level 1 the base is 1.0 plus a draw
        // with bound 2, times the multiplier.
        return (0.5F + (float)level / 2.0F + random.method_43048(level + 1)) * multiplier;
    }
}
