/*
 * Extends Forgotten, replacing its low-priority color 0x0077FF with 0x0051AD for getColor.
 */
package net.telviria.rikka.enchantedlib.interfaces.beneficial;

public interface Divine extends Forgotten
{
    @Override
    default int getLowPriorityColor()
    {
        return 0x0051AD;
    }
}
