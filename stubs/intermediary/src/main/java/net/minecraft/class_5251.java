// Stand-in for Minecraft TextColor (intermediary names): an RGB colour.
package net.minecraft;

public final class class_5251 {
    private final int field_24364;

    private class_5251(int rgb) { this.field_24364 = rgb; }

    public static class_5251 method_27717(int rgb) { return new class_5251(rgb); }
    public static class_5251 method_27718(class_124 formatting) { return new class_5251(formatting.method_532()); }
    public int method_27716() { return field_24364; }
}
