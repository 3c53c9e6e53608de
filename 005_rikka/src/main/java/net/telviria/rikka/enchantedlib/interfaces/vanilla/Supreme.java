/*
 * Extends Advanced, replacing getHighPriorityColor's result with the fixed value 0xF7D000.
 */
package net.telviria.rikka.enchantedlib.interfaces.vanilla;

public interface Supreme extends Advanced {
    @Override
    default int getHighPriorityColor() {
        return 0xF7D000;
    }
}
