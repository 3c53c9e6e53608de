// Stand-in for Minecraft StatusEffect (intermediary names): an effect type with its translation key.
package net.minecraft;

public class class_1291 {
    private final String translationKey;

    public class_1291(String translationKey) { this.translationKey = translationKey; }

    public String method_5567() { return translationKey; }
    public class_2561 method_5560() { return class_2561.method_43471(translationKey); }
    /** Instant effects (heal, harm) act at once; the stand-in makes all effects lasting unless created as instant. */
    public boolean instant;
    public boolean method_5561() { return instant; }
}
