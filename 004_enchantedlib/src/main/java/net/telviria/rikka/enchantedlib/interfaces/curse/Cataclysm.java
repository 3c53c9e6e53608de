/*
 * Extends Catastrophic, replacing its highest-priority color 0x9B0000 with 0x370000 for getColor.
 */
package net.telviria.rikka.enchantedlib.interfaces.curse;

public interface Cataclysm extends Catastrophic
{
    @Override
    default int getHighestPriorityColor()
    {
        return 0x370000;
    }
}
