/*
 * Extends Luxurious and reports MAGNIFICENT; Exquisite builds on it, and the lowest-priority color
 * again stays -1.
 */
package net.telviria.rikka.enchantedlib.interfaces.rarity;

import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;

public interface Magnificent extends Luxurious
{
    @Override
    default ConfigurableEnchantment.ExtremeRarity getAssignedRarity()
    {
        return ConfigurableEnchantment.ExtremeRarity.MAGNIFICENT;
    }

    @Override
    default int getLowestPriorityColor()
    {
        return -1;
    }
}
