/*
 * Gives types implementing Cursed a fixed default highest-priority color through ColoredText.
 */
package net.telviria.rikka.enchantedlib.interfaces.curse;

import net.telviria.rikka.enchantedlib.interfaces.ColoredText;

public interface Cursed extends ColoredText {
    @Override
    default int getHighestPriorityColor() {
        // Implementers can still override this constant.
        return 0xFF4141;
    }
}
