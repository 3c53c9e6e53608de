// Stand-in for Minecraft ShieldItem (intermediary names).
package net.minecraft;

public class class_1819 extends class_1792 {
    public class_1819(class_1792.class_1793 settings) { super(settings); }
    @Override
    public class_1839 method_7853(class_1799 stack) { return class_1839.field_8949; }
}
