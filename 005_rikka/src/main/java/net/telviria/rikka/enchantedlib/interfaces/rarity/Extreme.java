/*
 * Extends UltraRare and reports EXTREME; each rarity level overrides getAssignedRarity, while the
 * lowest-priority color stays -1.
 */
package net.telviria.rikka.enchantedlib.interfaces.rarity;

import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;

public interface Extreme extends UltraRare
{
    @Override
    default ConfigurableEnchantment.ExtremeRarity getAssignedRarity()
    {
        return ConfigurableEnchantment.ExtremeRarity.EXTREME;
    }

    @Override
    default int getLowestPriorityColor()
    {
        return -1;
    }
}
