// Stand-in for Minecraft Items (intermediary names): the items the mods name.
package net.minecraft;

public class class_1802 {
    /**
     * Air is a plain item here, not the game's block item.
     */
    public static final class_1792 field_8162 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_28656 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_8598 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_8087 = new class_1833(new class_1792.class_1793());
    public static final class_1792 field_8324 = new class_1752(new class_1792.class_1793());
    public static final class_1792 field_8407 = new class_1792(new class_1792.class_1793());
}
