// Stand-in for Minecraft Random (intermediary names): a source of random numbers.
package net.minecraft;

public class class_5819 {
    private final java.util.Random random = new java.util.Random();

    /** A whole number from min to max, both included. */
    public int method_39332(int min, int max) { return min + random.nextInt(max - min + 1); }

    public float method_43057() { return random.nextFloat(); }
    public int method_43048(int bound) { return random.nextInt(bound); }
}
