/*
 * Base class for shears enchantments: it fixes the BREAKABLE category and the
 * Constants.HAND_MAIN_OFF slots, and m_6081_ accepts shears plus whatever allowAddedItems accepts.
 */
package net.telviria.rikka.enchantedlib.core.misc;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import net.telviria.rikka.enchantedlib.util.Constants;

public abstract class ShearsEnchantment extends ConfigurableEnchantment {
    public ShearsEnchantment(Enchantment.Rarity weight) {
        super(weight, EnchantmentCategory.BREAKABLE, Constants.HAND_MAIN_OFF);
    }

    /**
     * Final, so subclasses can widen this check only through allowAddedItems; a ShearsItem
     * short-circuits that call.
     */
    @Override
    public final boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() instanceof ShearsItem || allowAddedItems(stack);
    }
}
