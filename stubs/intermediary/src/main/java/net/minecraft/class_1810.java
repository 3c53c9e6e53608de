// Stand-in for Minecraft PickaxeItem (intermediary names).
package net.minecraft;

public class class_1810 extends class_1766 {
    public class_1810(class_1792.class_1793 settings) { super(settings); }
}
