/*
 * Base class for weapon enchantments: it passes the WEAPON category and Constants.HAND_MAIN slots
 * up and leaves the item check to ConfigurableEnchantment.
 */
package net.telviria.rikka.enchantedlib.core.tool.weapon;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import net.telviria.rikka.enchantedlib.util.Constants;

public abstract class SwordEnchantment extends ConfigurableEnchantment {
    public SwordEnchantment(Enchantment.Rarity rarity) {
        super(rarity, EnchantmentCategory.WEAPON, Constants.HAND_MAIN);
    }
}
