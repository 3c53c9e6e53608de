/*
 * Chestplate enchantment that, when its wearer is hit, may write a long value named
 * remainingWindWobbleDuration onto the wearer through EntityData and deal randomized damage to the
 * attacker. It then calls method_7956 with 6 on the enchanted stack. The stored value and the
 * damage both scale with the thaumaturgy multiplier. The value is keyed by a fixed string, so any
 * code that reads it must use the same string.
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
import net.telviria.rikka.enchantedlib.util.EntityData;

public class WindyThorns extends ChestplateEnchantment implements Extreme {
    public WindyThorns() {
        super(class_1887.class_1888.field_9091);
        this.addRestrictedEnchantment(in -> in instanceof Thorns);
        this.addRestrictedEnchantment(in -> in instanceof class_1906);
    }

    public String getRegistryName() {
        return "windy_thorns";
    }

    public int method_8183() {
        // The config lookup uses the getRegistryName string as its key.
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
        Map.Entry<class_1304, class_1799> thorns = class_1890.method_8204(BEEEnchantmentsRegistry.WINDY_THORNS, user);

        // The roll comes first, so a draw is consumed even when the entry is null; the nested
        // checks then gate the stored value, the damage and the method_7956 call.
        if (shouldDamageAttacker(level, random)) {
            if (thorns != null) {
                if (attacker != null) {
                    float multiplier = BEEUtility.getThaumaturgyMultiplier(thorns.getValue());
                    // The value is written on the wearer, not the attacker, as multiplier × (level
                    // × 100 + 100) truncated to long: level 2 with multiplier 1 gives 300, and
                    // level 1 with multiplier 1.25 gives 250.
                    EntityData.setLongDataValue(user, "remainingWindWobbleDuration", (long) (multiplier * ((level * 100) + 100)));
                    attacker.method_5643(user.method_48923().method_48818(user),  getDamageAmount(thorns.getValue(), level, random));
                }
                thorns.getValue().method_7956(6, user, (entity) -> {
                    entity.method_20235(thorns.getKey());
                });
            }
        }
    }

    public static boolean shouldDamageAttacker(int level, class_5819 random) {
        // The threshold is 0.05 + 0.15 × level: 0.2, 0.35 and 0.5 for levels 1 to 3; && skips the
        // draw when the level is 0 or below, just as the ternary form does in the other classes.
        return (level > 0) && (random.method_43057() < 0.05F + (0.15F * level));
    }

    public static float getDamageAmount(class_1799 stack, int level, class_5819 random) {
        float multiplier = BEEUtility.getThaumaturgyMultiplier(stack);
        // There is no fixed 0.5 term: the base is level / 3, so level 3 gives 1.0 plus a draw with
        // bound 4, times the multiplier.
        return ((float)level / 3.0F + (float) random.method_43048(level + 1)) * multiplier;
    }
}
