/*
 * Abstract base for enchantments in the ARMOR_FEET category, placed in the slots from
 * Constants.FEET; subclasses choose only the vanilla rarity weight.
 */
package net.telviria.rikka.enchantedlib.core.armor;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import net.telviria.rikka.enchantedlib.util.Constants;

/**
 * Base Boots Enchantment Class
 */
public abstract class BootsEnchantment extends ConfigurableEnchantment {

    public BootsEnchantment (Enchantment.Rarity weight) {
        super(weight, EnchantmentCategory.ARMOR_FEET, Constants.FEET);
    }
}
