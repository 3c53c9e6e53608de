/*
 * Extends Ancient, replacing its low-priority color 0x00FF00 with 0x0077FF for getColor.
 */
package net.telviria.rikka.enchantedlib.interfaces.beneficial;

public interface Forgotten extends Ancient
{
    @Override
    default int getLowPriorityColor()
    {
        return 0x0077FF;
    }
}
