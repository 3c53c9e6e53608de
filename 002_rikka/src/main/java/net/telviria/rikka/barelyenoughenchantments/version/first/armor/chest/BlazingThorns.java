/*
 * Chestplate enchantment that, when its wearer is hit, may add to a value on the attacker through
 * method_20803, deal randomized damage back to the attacker and then call method_7956 on the
 * enchanted stack. method_8178 checks the config disable flag, finds the enchanted equipment
 * entry, rolls shouldDamageAttacker and then uses getDamageAmount. The stack's thaumaturgy
 * multiplier scales both the added value and the damage. The max level comes from config under the
 * registry name.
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

public class BlazingThorns extends ChestplateEnchantment implements Extreme {

    public BlazingThorns() {
        super(class_1887.class_1888.field_9091);
        // Registers two predicates with addRestrictedEnchantment, one matching any Thorns variant
        // and one matching any class_1906.
        this.addRestrictedEnchantment(in -> in instanceof Thorns);
        this.addRestrictedEnchantment(in -> in instanceof class_1906);
    }

    public String getRegistryName() {
        return "blazing_thorns";
    }

    public int method_8183() {
        // The config lookup is keyed by the getRegistryName string, so changing that string
        // changes which config entry applies.
        return BEEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    public int getDefaultMaxLevel() {
        return 3;
    }

    public boolean isDisabled() {
        return BEEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }

    public void method_8178(class_1309 user, class_1297 attacker, int level) {
        // Returning before the random draw means a disabled enchantment consumes no randomness and
        // touches no stack.
        if (isDisabled()) return;
        class_5819 random = user.method_6051();
        // A null entry means no equipped item carries this enchantment, and then nothing below
        // runs.
        Map.Entry<class_1304, class_1799> thorns = class_1890.method_8204(BEEEnchantmentsRegistry.BLAZING_THORNS, user);

        if (shouldDamageAttacker(level, random)) {
            if (thorns != null) {
                if (attacker != null) {
                    float multiplier = BEEUtility.getThaumaturgyMultiplier(thorns.getValue());
                    // Reads method_20802 and adds level × 30 × multiplier, truncated to int after
                    // multiplying: level 3 with multiplier 1 adds 90, and level 1 with multiplier
                    // 1.5 adds 45.
                    attacker.method_20803(attacker.method_20802() + (int) ((level * 30) * multiplier));
                    attacker.method_5643(user.method_48923().method_48818(user), getDamageAmount(thorns.getValue(), level, random));
                }
                // Runs whenever the roll succeeds and the entry exists, even with no attacker; the
                // callback receives the entry's slot key.
                thorns.getValue().method_7956(4, user, (entity) -> {
                    entity.method_20235(thorns.getKey());
                });
            }
        }
    }

    public static boolean shouldDamageAttacker(int level, class_5819 random) {
        // The threshold is 0.1 + 0.2 × level, so 0.3 at level 1 and 0.7 at level 3; a level of 0
        // or below returns false without drawing.
        return (level > 0) ? (random.method_43057() < 0.1F + (0.2F * (float) level)) : false;
    }

    public static float getDamageAmount(class_1799 stack, int level, class_5819 random) {
        float multiplier = BEEUtility.getThaumaturgyMultiplier(stack);
        // The base is 0.5 + level / 2 plus method_43048 with bound level + 3, all times the
        // multiplier; at level 2 the base is 1.5 and the bound is 5.
        return (0.5F + (float) level / 2.0F + (float) random.method_43048(level + 3)) * multiplier;
    }
}
