/*
 * Base class for shovel enchantments: ToolEnchantment supplies the DIGGER category and
 * Constants.HAND_MAIN slots.
 */
package net.telviria.rikka.enchantedlib.core.tool;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.enchantment.Enchantment;

public abstract class ShovelEnchantment extends ToolEnchantment {
    public ShovelEnchantment(Enchantment.Rarity rarity) {
        super(rarity);
    }

    /**
     * Final; accepts a ShovelItem, otherwise defers to allowAddedItems.
     */
    @Override
    public final boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() instanceof ShovelItem || allowAddedItems(stack);
    }
}
