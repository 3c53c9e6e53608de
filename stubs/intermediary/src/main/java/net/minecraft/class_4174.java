// Stand-in for Minecraft FoodComponent (intermediary names): how much hunger a food restores.
package net.minecraft;

public class class_4174 {
    private final int field_18853;

    public class_4174(int hunger) { this.field_18853 = hunger; }

    public int method_19230() { return field_18853; }
}
