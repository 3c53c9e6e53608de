// Stand-in for Minecraft EntityGroup: the kind of creature a damage enchantment checks (intermediary names).
package net.minecraft;

public final class class_1310 {
    public static final class_1310 field_6290 = new class_1310();
    public static final class_1310 field_6289 = new class_1310();
    public static final class_1310 field_6293 = new class_1310();
    public static final class_1310 field_6291 = new class_1310();
    public static final class_1310 field_6292 = new class_1310();
}
