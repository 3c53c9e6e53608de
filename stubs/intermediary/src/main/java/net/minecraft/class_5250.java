// Stand-in for Minecraft MutableText (intermediary names): content, formatting and appended siblings.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String content;
    private final boolean translatable;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_124 formatting;
    private class_2583 style = class_2583.field_24360;

    class_5250(String content, boolean translatable) { this.content = content; this.translatable = translatable; }

    public String key() { return translatable ? content : null; }
    public class_124 formatting() { return formatting; }
    /** Sets the formatting, and its colour as the style's colour. */
    public class_5250 method_27692(class_124 formatting) { this.formatting = formatting; style = style.method_27703(class_5251.method_27718(formatting)); return this; }
    public class_2583 method_10866() { return style; }
    public class_5250 method_10862(class_2583 style) { this.style = style; return this; }
    public class_5250 method_10852(class_2561 text) { siblings.add(text); return this; }
    public class_5250 method_27693(String literal) { return method_10852(class_2561.method_43470(literal)); }

    @Override
    public class_5250 method_27661() {
        class_5250 copy = new class_5250(content, translatable);
        copy.formatting = formatting;
        copy.style = style;
        copy.siblings.addAll(siblings);
        return copy;
    }

    @Override
    public String getString() {
        // For a translatable text the key itself is appended, where Minecraft would put in the
        // translated string.
        StringBuilder text = new StringBuilder(content);
        siblings.forEach(sibling -> text.append(sibling.getString()));
        return text.toString();
    }

    @Override
    public String toString() { return getString(); }
}
