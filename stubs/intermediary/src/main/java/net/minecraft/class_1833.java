// Stand-in for Minecraft TippedArrowItem (intermediary names): a tipped arrow item.
package net.minecraft;

public class class_1833 extends class_1792 {
    public class_1833(class_1792.class_1793 settings) { super(settings); }
}
