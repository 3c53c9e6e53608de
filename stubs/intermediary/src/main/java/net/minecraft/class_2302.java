// Stand-in for Minecraft CropBlock (intermediary names): a crop with an age up to its max age.
package net.minecraft;

public class class_2302 extends class_2248 {
    public static final class_2758 field_10835 = class_2758.method_11867("age", 0, 7);

    public int method_9827() { return 7; }
}
