/*
 * Sets highest-priority color 0xFF4141, so the default getColor returns it before checking any
 * lower slot.
 */
package net.telviria.rikka.enchantedlib.interfaces.curse;

import net.telviria.rikka.enchantedlib.interfaces.ColoredText;

public interface Misery extends ColoredText
{
    @Override
    default int getHighestPriorityColor()
    {
        return 0xFF4141;
    }
}
