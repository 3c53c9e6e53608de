// Stand-in for Minecraft Blocks (intermediary names): the blocks the mods name.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248();
    public static final class_2248 field_10219 = new class_2248();
    public static final class_2248 field_10566 = new class_2248();
    public static final class_2248 field_10194 = new class_2248();
    public static final class_2248 field_10253 = new class_2248();
    public static final class_2248 field_28685 = new class_2248();
    public static final class_2248 field_10362 = new class_2248();
}
