package net.telviria.rikka.enchantedlib.interfaces;

public interface ColoredText
{
    /**
     * @return First color that is not -1, checked from highest to lowest priority
     */
    default int getColor()
    {
        // -1 means unset, so a color whose int value is -1 (0xFFFFFFFF) can never be returned.
        // Example: a class with Scourge and Rune gets 0xFF0000. With no slot set, the result is
        // -1.
        int color = getHighestPriorityColor();
        if (color == -1)
            color = getHighPriorityColor();
        if (color == -1)
            color = getLowPriorityColor();
        if (color == -1)
            color = getLowestPriorityColor();
        return color;
    }

    /**
     * @return Highest priority color
     */
    default int getHighestPriorityColor()
    {
        return -1;
    }

    /**
     * @return Higher priority color
     */
    default int getHighPriorityColor()
    {
        return -1;
    }

    /**
     * @return Lower priority color
     */
    default int getLowPriorityColor()
    {
        return -1;
    }

    /**
     * @return Lowest priority color
     */
    default int getLowestPriorityColor()
    {
        return -1;
    }
}
