/*
 * Extends Advanced, replacing its high-priority color 0xFFBA0D with 0xFFB645 for getColor.
 */
package net.telviria.rikka.enchantedlib.interfaces.vanilla;

public interface Supreme extends Advanced
{
    @Override
    default int getHighPriorityColor()
    {
        return 0xFFB645;
    }
}
