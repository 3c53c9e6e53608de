/*
 * Supplies high-priority color 0xFFBA0D; getColor reaches it only when the highest-priority slot
 * is -1.
 */
package net.telviria.rikka.enchantedlib.interfaces.vanilla;

import net.telviria.rikka.enchantedlib.interfaces.ColoredText;

public interface Advanced extends ColoredText
{
    @Override
    default int getHighPriorityColor()
    {
        return 0xFFBA0D;
    }
}
