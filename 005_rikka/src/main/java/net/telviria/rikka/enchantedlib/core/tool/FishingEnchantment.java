/*
 * Base class for fishing enchantments: it passes the FISHING_ROD category and the
 * Constants.HAND_MAIN_OFF slots up and keeps the inherited m_6081_, so no extra item check applies
 * here.
 */
package net.telviria.rikka.enchantedlib.core.tool;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import net.telviria.rikka.enchantedlib.util.Constants;

public abstract class FishingEnchantment extends ConfigurableEnchantment {
    public FishingEnchantment(Enchantment.Rarity weight) {
        super(weight, EnchantmentCategory.FISHING_ROD, Constants.HAND_MAIN_OFF);
    }
}
