// The stand-in TextColor as the host leaves it after weaving EnchantedLib's TextColorMixin: its RGB value settable through ITextColor.
package net.minecraft;

import net.telviria.rikka.enchantedlib.interfaces.mixins.ITextColor;

public final class class_5251 implements ITextColor {
    private int field_24364;

    private class_5251(int rgb) { this.field_24364 = rgb; }

    public static class_5251 method_27717(int rgb) { return new class_5251(rgb); }
    public static class_5251 method_27718(class_124 formatting) { return new class_5251(formatting.method_532()); }
    public int method_27716() { return field_24364; }

    @Override public void setColor(int color) { this.field_24364 = color; }
}
