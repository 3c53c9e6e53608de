/*
 * Extends Scourge, replacing its highest-priority color 0xFF0000 with 0x9B0000 for getColor.
 */
package net.telviria.rikka.enchantedlib.interfaces.curse;

public interface Catastrophic extends Scourge
{
    @Override
    default int getHighestPriorityColor()
    {
        return 0x9B0000;
    }
}
