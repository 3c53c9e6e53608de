/*
 * Root of the chain UltraRare, Extreme, Luxurious, Magnificent, Exquisite, each overriding
 * getAssignedRarity; the -1 lowest color leaves getColor to higher slots.
 */
package net.telviria.rikka.enchantedlib.interfaces.rarity;

import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.ColoredText;

public interface UltraRare extends ColoredText
{
    default ConfigurableEnchantment.ExtremeRarity getAssignedRarity()
    {
        return ConfigurableEnchantment.ExtremeRarity.ULTRA_RARE;
    }

    @Override
    default int getLowestPriorityColor()
    {
        return -1;
    }
}
