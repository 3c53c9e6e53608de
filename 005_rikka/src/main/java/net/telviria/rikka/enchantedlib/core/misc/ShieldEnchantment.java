/*
 * Base class for shield enchantments: it fixes the BREAKABLE category and the
 * Constants.HAND_MAIN_OFF slots, and m_6081_ accepts shields plus whatever allowAddedItems
 * accepts.
 */
package net.telviria.rikka.enchantedlib.core.misc;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import net.telviria.rikka.enchantedlib.util.Constants;

public abstract class ShieldEnchantment extends ConfigurableEnchantment {
    public ShieldEnchantment(Enchantment.Rarity weight) {
        super(weight, EnchantmentCategory.BREAKABLE, Constants.HAND_MAIN_OFF);
    }

    /**
     * Final, so subclasses can widen this check only through allowAddedItems; a ShieldItem
     * short-circuits that call.
     */
    @Override
    public final boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() instanceof ShieldItem || allowAddedItems(stack);
    }
}
