/*
 * Base class for elytra enchantments: it fixes the BREAKABLE category and the
 * Constants.CHEST slots, and m_6081_ accepts elytras plus whatever allowAddedItems
 * accepts.
 */
package net.telviria.rikka.enchantedlib.core.misc;

import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import net.telviria.rikka.enchantedlib.util.Constants;

public abstract class ElytraEnchantment extends ConfigurableEnchantment {
    public ElytraEnchantment(Enchantment.Rarity weight) {
        super(weight, EnchantmentCategory.BREAKABLE, Constants.CHEST);
    }

    /**
     * Final, so subclasses can widen this check only through allowAddedItems; an ElytraItem
     * short-circuits that call.
     */
    @Override
    public final boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() instanceof ElytraItem || allowAddedItems(stack);
    }
}
