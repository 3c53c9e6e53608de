// Stand-in for Minecraft HoeItem (intermediary names).
package net.minecraft;

public class class_1794 extends class_1766 {
    public class_1794(class_1792.class_1793 settings) { super(settings); }
}
