/*
 * Chestplate enchantment that, when its wearer is hit, may apply the FROSTED buff to a living
 * attacker and deal randomized damage to any attacker. It then calls method_7956 with 4 on the
 * enchanted stack. The buff strength and the damage both scale with the stack's thaumaturgy
 * multiplier, while the trigger threshold depends on level alone. Like the other thorns-style
 * enchantments here, it is restricted against Thorns variants and class_1906.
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
import net.telviria.rikka.enchantedlib.buffs.BuffData;
import net.telviria.rikka.enchantedlib.buffs.Buffs;
import net.telviria.rikka.enchantedlib.core.armor.ChestplateEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.variants.Thorns;

public class FreezingThorns extends ChestplateEnchantment implements Extreme {

    public FreezingThorns() {
        super(class_1887.class_1888.field_9091);
        this.addRestrictedEnchantment(in -> in instanceof Thorns);
        this.addRestrictedEnchantment(in -> in instanceof class_1906);
    }

    public String getRegistryName() {
        return "freezing_thorns";
    }

    @Override
    public int method_8183() {
        // Max level is looked up in config under the getRegistryName string.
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
    public void method_8178(class_1309 user, class_1297 attacker, int level) {
        if (isDisabled()) return;
        user.method_46395();
        class_5819 random = user.method_6051();
        Map.Entry<class_1304, class_1799> thorns = class_1890.method_8204(BEEEnchantmentsRegistry.FREEZING_THORNS, user);

        // The roll is drawn before the entry is checked, so randomness is consumed even when the
        // entry is null.
        if (shouldDamageAttacker(level, random) && thorns != null) {
            if (attacker != null) {
                // Only a class_1309 attacker can receive the buff; any other attacker still takes
                // the damage below.
                if (attacker instanceof class_1309 entity) {
                    float multiplier = BEEUtility.getThaumaturgyMultiplier(thorns.getValue());
                    // Strength is level × multiplier rounded to the nearest int: level 3 with
                    // multiplier 1.5 gives 5, because 4.5 rounds up, and level 1 with multiplier
                    // 0.4 gives 0.
                    BuffData.apply(entity, user, Buffs.FROSTED, 140, Math.round(level * multiplier));
                }
                attacker.method_5643(user.method_48923().method_48818(user), getDamageAmount(thorns.getValue(), level, random));
            }
            thorns.getValue().method_7956(4, user,(entity) -> {
                entity.method_20235(thorns.getKey());
            });
        }
    }

    public static boolean shouldDamageAttacker(int level, class_5819 random) {
        // The threshold is 0.2 + 0.1 × level: 0.3, 0.4 and 0.5 for levels 1 to 3; a level of 0 or
        // below returns false without drawing.
        return (level > 0) ? (random.method_43057() < 0.2F + (0.1F * level)) : false;
    }

    public static float getDamageAmount(class_1799 stack, int level, class_5819 random) {
        float multiplier = BEEUtility.getThaumaturgyMultiplier(stack);
        // The whole sum is scaled by 0.9, so level 1 with multiplier 1 gives 0.9 plus 0.9 × a draw
        // with bound 3.
        return 0.9F * (0.5F + (float)level / 2.0F + random.method_43048(level + 2)) * multiplier;
    }
}
