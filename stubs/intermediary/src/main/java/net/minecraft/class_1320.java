// Stand-in for Minecraft EntityAttribute (intermediary names): an attribute kind, named by its translation key.
package net.minecraft;

public class class_1320 {
    private final String field_23705;

    public class_1320(String translationKey) { this.field_23705 = translationKey; }

    @Override
    public String toString() { return field_23705; }
}
