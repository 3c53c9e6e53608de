/*
 * Base class for hoe enchantments: ToolEnchantment supplies the DIGGER category and
 * Constants.HAND_MAIN slots.
 */
package net.telviria.rikka.enchantedlib.core.tool;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

public abstract class HoeEnchantment extends ToolEnchantment {
    public HoeEnchantment(Enchantment.Rarity weight) {
        super(weight);
    }

    /**
     * Final; accepts a HoeItem, otherwise defers to allowAddedItems.
     */
    @Override
    public final boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() instanceof HoeItem || allowAddedItems(stack);
    }
}
