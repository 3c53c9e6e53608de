/*
 * Abstract base for enchantments in the ARMOR_HEAD category, placed in the slots from
 * Constants.HEAD; subclasses choose only the vanilla rarity weight.
 */
package net.telviria.rikka.enchantedlib.core.armor;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import net.telviria.rikka.enchantedlib.util.Constants;

/**
 * Base Helmet Enchantment Class
 */
public abstract class HelmetEnchantment extends ConfigurableEnchantment {

    public HelmetEnchantment (Enchantment.Rarity weight) {
        super(weight, EnchantmentCategory.ARMOR_HEAD, Constants.HEAD);
    }
}
