/*
 * Base class for flint and steel enchantments: it fixes the BREAKABLE category and the
 * Constants.HAND_MAIN_OFF slots, and m_6081_ accepts FlintAndSteelItem stacks plus whatever
 * allowAddedItems accepts.
 */
package net.telviria.rikka.enchantedlib.core.misc;

import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import net.telviria.rikka.enchantedlib.util.Constants;

public abstract class FlintandSteelEnchantment extends ConfigurableEnchantment {
    public FlintandSteelEnchantment(Enchantment.Rarity weight) {
        super(weight, EnchantmentCategory.BREAKABLE, Constants.HAND_MAIN_OFF);
    }

    /**
     * Final, so subclasses can widen this check only through allowAddedItems; a FlintAndSteelItem
     * short-circuits that call.
     */
    @Override
    public final boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() instanceof FlintAndSteelItem || allowAddedItems(stack);
    }
}
