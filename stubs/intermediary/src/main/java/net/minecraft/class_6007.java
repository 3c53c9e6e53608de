// Stand-in for Minecraft Weight (intermediary names).
package net.minecraft;

public record class_6007(int value) {
    public static class_6007 method_34977(int weight) { return new class_6007(weight); }

    public int method_34976() { return value; }
}
