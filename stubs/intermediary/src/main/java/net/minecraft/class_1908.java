// Stand-in for Minecraft ImpalingEnchantment (intermediary names).
package net.minecraft;

public class class_1908 extends class_1887 {
    public class_1908(class_1887.class_1888 weight, class_1886 type, class_1304[] slotTypes) { super(weight, type, slotTypes); }
}
