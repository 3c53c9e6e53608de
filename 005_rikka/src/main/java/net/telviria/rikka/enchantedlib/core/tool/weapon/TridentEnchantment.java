/*
 * Base class for trident enchantments: it passes the TRIDENT category and Constants.HAND_MAIN
 * slots up and leaves the item check to ConfigurableEnchantment.
 */
package net.telviria.rikka.enchantedlib.core.tool.weapon;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import net.telviria.rikka.enchantedlib.util.Constants;

public abstract class TridentEnchantment extends ConfigurableEnchantment {
    public TridentEnchantment(Enchantment.Rarity weight) {
        super(weight, EnchantmentCategory.TRIDENT, Constants.HAND_MAIN);
    }
}
