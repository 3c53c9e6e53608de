/*
 * Extends Extreme and reports LUXURIOUS, overriding the inherited rarity; the lowest-priority
 * color remains -1 as in every rarity interface.
 */
package net.telviria.rikka.enchantedlib.interfaces.rarity;

import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;

public interface Luxurious extends Extreme
{
    @Override
    default ConfigurableEnchantment.ExtremeRarity getAssignedRarity()
    {
        return ConfigurableEnchantment.ExtremeRarity.LUXURIOUS;
    }

    @Override
    default int getLowestPriorityColor()
    {
        return -1;
    }
}
