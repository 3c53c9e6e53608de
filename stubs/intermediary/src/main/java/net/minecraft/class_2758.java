// Stand-in for Minecraft IntProperty (intermediary names): a block state property over a range of whole numbers.
package net.minecraft;

public class class_2758 extends class_2769<Integer> {
    private final int min;
    private final int max;

    protected class_2758(String name, int min, int max) {
        super(name);
        this.min = min;
        this.max = max;
    }

    public static class_2758 method_11867(String name, int min, int max) { return new class_2758(name, min, max); }
}
