/*
 * Rune refinement whose low-priority color becomes 0x00FF00, replacing Rune's 0x9B00 in getColor.
 */
package net.telviria.rikka.enchantedlib.interfaces.beneficial;

public interface Ancient extends Rune
{
    @Override
    default int getLowPriorityColor()
    {
        return 0x00FF00;
    }
}
