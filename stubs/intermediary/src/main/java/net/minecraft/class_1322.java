// Stand-in for Minecraft EntityAttributeModifier (intermediary names): an id, name, amount and operation.
package net.minecraft;

import java.util.UUID;

/**
 * This class has no equals or hashCode, so modifiers compare by identity; the game's class
 * compares them by id.
 */
public class class_1322 {
    private final UUID field_6323;
    private final String field_6324;
    private final double field_6327;
    private final class_1323 field_6325;

    public class_1322(UUID id, String name, double value, class_1323 operation) {
        this.field_6323 = id;
        this.field_6324 = name;
        this.field_6327 = value;
        this.field_6325 = operation;
    }

    public UUID method_6189() { return field_6323; }

    public String method_6185() { return field_6324; }

    public double method_6186() { return field_6327; }

    public class_1323 method_6182() { return field_6325; }

    public enum class_1323 {
        field_6328, field_6330, field_6331
    }
}
