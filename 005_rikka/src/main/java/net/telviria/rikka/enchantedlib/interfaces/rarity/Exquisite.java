/*
 * Top of the rarity chain, reporting EXQUISITE; its lowest-priority color stays -1, so only higher
 * slots can give getColor a color.
 */
package net.telviria.rikka.enchantedlib.interfaces.rarity;

import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;

public interface Exquisite extends Magnificent
{
    @Override
    default ConfigurableEnchantment.ExtremeRarity getAssignedRarity()
    {
        return ConfigurableEnchantment.ExtremeRarity.EXQUISITE;
    }

    @Override
    default int getLowestPriorityColor()
    {
        return -1;
    }
}
