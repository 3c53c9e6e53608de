/*
 * Base class for compass enchantments: it fixes the BREAKABLE category and the
 * Constants.HAND_MAIN_OFF slots, and m_6081_ accepts compasses plus whatever allowAddedItems
 * accepts.
 */
package net.telviria.rikka.enchantedlib.core.misc;

import net.minecraft.world.item.CompassItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import net.telviria.rikka.enchantedlib.util.Constants;

public abstract class CompassEnchantment extends ConfigurableEnchantment {
    public CompassEnchantment(Enchantment.Rarity weight) {
        super(weight, EnchantmentCategory.BREAKABLE, Constants.HAND_MAIN_OFF);
    }

    /**
     * Final, so subclasses can widen this check only through allowAddedItems; a CompassItem
     * short-circuits that call.
     */
    @Override
    public final boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() instanceof CompassItem || allowAddedItems(stack);
    }
}
