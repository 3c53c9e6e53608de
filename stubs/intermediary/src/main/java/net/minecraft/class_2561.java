// Stand-in for Minecraft Text (intermediary names): translatable or literal text; no rendering.
package net.minecraft;

public interface class_2561 {
    static class_5250 method_43471(String key) { return new class_5250(key, true); }
    static class_5250 method_43470(String literal) { return new class_5250(literal, false); }

    class_5250 method_27661();

    /** The text with its siblings, translation keys left as they are. */
    String getString();
}
