// Stand-in for Minecraft (Mojang names): small maths helpers.
package net.minecraft.util;

public class Mth {
    /**
     * Exact sine here, while Minecraft's Mth reads a lookup table.
     */
    public static float m_14031_(float radians) {
        return (float) Math.sin(radians);
    }

    public static float m_14089_(float radians) {
        return (float) Math.cos(radians);
    }

    public static int m_14045_(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    public static int m_14143_(float value) {
        return (int) Math.floor(value);
    }
}
