/*
 * Extends Misery, replacing its highest-priority color 0xFF4141 with 0xFF0000 for getColor.
 */
package net.telviria.rikka.enchantedlib.interfaces.curse;

public interface Scourge extends Misery
{
    @Override
    default int getHighestPriorityColor()
    {
        return 0xFF0000;
    }
}
