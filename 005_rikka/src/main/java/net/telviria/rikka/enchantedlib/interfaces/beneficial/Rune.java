/*
 * Supplies low-priority color 0x9B00; getColor returns it only when the highest and high slots are
 * -1.
 */
package net.telviria.rikka.enchantedlib.interfaces.beneficial;

import net.telviria.rikka.enchantedlib.interfaces.ColoredText;

public interface Rune extends ColoredText
{
    @Override
    default int getLowPriorityColor()
    {
        return 0x9B00;
    }
}
