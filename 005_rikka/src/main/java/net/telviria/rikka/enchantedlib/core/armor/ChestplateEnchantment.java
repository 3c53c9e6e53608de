/*
 * Abstract base for enchantments in the ARMOR_CHEST category, placed in the slots from
 * Constants.CHEST; subclasses choose only the vanilla rarity weight.
 */
package net.telviria.rikka.enchantedlib.core.armor;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import net.telviria.rikka.enchantedlib.util.Constants;

/**
 * Base Chestplate Enchantment Class
 */
public abstract class ChestplateEnchantment extends ConfigurableEnchantment {

    public ChestplateEnchantment (Enchantment.Rarity weight) {
        super(weight, EnchantmentCategory.ARMOR_CHEST, Constants.CHEST);
    }
}
