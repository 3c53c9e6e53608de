// Stand-in helper (not in YACL): a text's plain string for listing a screen without rendering.
package dev.isxander.yacl3.api;

import net.minecraft.class_2561;

public final class YACLText {
    private YACLText() {}

    public static String of(class_2561 text) { return text == null ? "" : text.getString(); }
}
