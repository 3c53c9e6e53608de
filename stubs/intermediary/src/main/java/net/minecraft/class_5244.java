// Stand-in for Minecraft ScreenTexts (intermediary names).
package net.minecraft;

public class class_5244 {
    public static final class_2561 field_41874 = class_2561.method_43470(" ");
}
