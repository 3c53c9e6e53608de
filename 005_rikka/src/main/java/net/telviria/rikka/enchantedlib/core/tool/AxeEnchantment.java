/*
 * Base class for axe enchantments: ToolEnchantment supplies the DIGGER category and
 * Constants.HAND_MAIN slots.
 */
package net.telviria.rikka.enchantedlib.core.tool;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

public abstract class AxeEnchantment extends ToolEnchantment {
    public AxeEnchantment(Enchantment.Rarity rarity) {
        super(rarity);
    }

    /**
     * Final; accepts an AxeItem, otherwise defers to allowAddedItems.
     */
    @Override
    public final boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() instanceof AxeItem || allowAddedItems(stack);
    }
}
