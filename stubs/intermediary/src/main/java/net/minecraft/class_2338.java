// Stand-in for Minecraft BlockPos (intermediary names).
package net.minecraft;

/**
 * Unlike Minecraft, not a subclass of the integer vector.
 */
public record class_2338(int x, int y, int z) {
    public class_2338 method_10084() { return new class_2338(x, y + 1, z); }
    public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }
    public class_2338 method_10081(class_2382 v) { return method_10069(v.method_10263(), v.method_10264(), v.method_10260()); }
}
