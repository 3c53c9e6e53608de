// Stand-in for Minecraft CompassItem (intermediary names).
package net.minecraft;

public class class_1759 extends class_1792 {
    public class_1759(class_1792.class_1793 settings) { super(settings); }
}
