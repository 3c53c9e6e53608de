// Stand-in for Minecraft Property (intermediary names): one synced integer of a screen handler.
package net.minecraft;

public class class_3915 {
    private int value;

    public int method_17407() { return value; }

    public void method_17404(int value) { this.value = value; }
}
