/*
 * Abstract base for enchantments in the ARMOR_LEGS category, placed in the slots from
 * Constants.LEGS; subclasses choose only the vanilla rarity weight.
 */
package net.telviria.rikka.enchantedlib.core.armor;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import net.telviria.rikka.enchantedlib.util.Constants;

/**
 * Base Leggings Enchantment Class
 */
public abstract class LeggingsEnchantment extends ConfigurableEnchantment {

    public LeggingsEnchantment (Enchantment.Rarity weight) {
        super(weight, EnchantmentCategory.ARMOR_LEGS, Constants.LEGS);
    }
}
