/*
 * Restoring is a class_1887 of rarity field_9091 with a configured max level, and it cannot be
 * combined with Mending variants or class_1899. Its static onEnchantmentEffect passes a value
 * proportional to amount to a class_1657's method_6025. That value is scaled by Restoring levels
 * summed over all equipment and by the summed Thaumaturgy.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first;

import net.minecraft.class_1657;
import net.minecraft.class_1887;
import net.minecraft.class_1899;
import net.telviria.rikka.barelyenoughenchantments.BEEEnchantmentsRegistry;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.barelyenoughenchantments.util.BEEUtility;
import net.telviria.rikka.enchantedlib.core.BreakableEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.variants.Mending;

public class Restoring extends BreakableEnchantment implements Mending {
    public Restoring() {
        super(class_1887.class_1888.field_9091);
        // Both restrictions are type checks, so any enchantment implementing Mending or extending
        // class_1899 is excluded.
        addRestrictedEnchantment((enchantment) -> enchantment instanceof Mending);
        addRestrictedEnchantment((enchantment) -> enchantment instanceof class_1899);
    }

    @Override
    public String getRegistryName() {
        return "restoring";
    }

    @Override
    public boolean method_8193() {
        return true;
    }

    @Override
    public int method_8183() {
        return BEEYACLConfig.getConfiguredMaxLevel(this.getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        return 1;
    }

    public static void onEnchantmentEffect(class_1657 player, int amount) {
        int level = BEEUtility.getEnchantmentLevelFromAllEquipment(player, BEEEnchantmentsRegistry.RESTORING);
        // Without Restoring on any slot, nothing is passed to method_6025.
        if (level > 0) {
            float heal = BEEUtility.getThaumaturgyFromAllEquipment(player) * 0.05f;
            // Thaumaturgy adds 5% per level: level 1 with Thaumaturgy 3 counts as 1.15.
            float scaledLevel = level * (1.0f + heal);
            // Halving: amount 10 at level 1 with Thaumaturgy 3 passes 10 * 1.15 / 2 = 5.75;
            // without the mod, level 2 with amount 10 passes 10.
            player.method_6025(amount * scaledLevel / 2.0f);
        }
    }
}
