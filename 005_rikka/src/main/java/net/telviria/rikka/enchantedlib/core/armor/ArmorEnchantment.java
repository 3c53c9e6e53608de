/*
 * Abstract base for enchantments in the ARMOR category, placed in the slots from
 * Constants.ARMOR_SLOTS; subclasses choose only the vanilla rarity weight.
 */
package net.telviria.rikka.enchantedlib.core.armor;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import net.telviria.rikka.enchantedlib.util.Constants;

/**
 * Base Armor Enchantment Class
 */
public abstract class ArmorEnchantment extends ConfigurableEnchantment {

    public ArmorEnchantment (Enchantment.Rarity weight) {
        super(weight, EnchantmentCategory.ARMOR, Constants.ARMOR_SLOTS);
    }
}
