/*
 * Base class for pickaxe enchantments: ToolEnchantment supplies the DIGGER category and
 * Constants.HAND_MAIN slots.
 */
package net.telviria.rikka.enchantedlib.core.tool;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.enchantment.Enchantment;

public abstract class PickaxeEnchantment extends ToolEnchantment {
    public PickaxeEnchantment(Enchantment.Rarity rarity) {
        super(rarity);
    }

    /**
     * Final; accepts a PickaxeItem, otherwise defers to allowAddedItems.
     */
    @Override
    public final boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() instanceof PickaxeItem || allowAddedItems(stack);
    }
}
