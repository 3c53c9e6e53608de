// Stand-in for Minecraft EntityAttributeInstance (intermediary names): an attribute's modifiers, by id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_1324 {
    private final Map<UUID, class_1322> modifiers = new LinkedHashMap<>();

    public class_1322 method_6199(UUID id) { return modifiers.get(id); }

    /** Modifiers are told apart by their id. */
    public boolean method_6196(class_1322 modifier) { return modifiers.containsKey(modifier.method_6189()); }

    public void method_6200(UUID id) { modifiers.remove(id); }

    /** Adds a modifier; one with the same id already there is an error, as in the game. */
    public void method_26835(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.method_6189(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
    }
    private double base;
    public void method_6192(double base) { this.base = base; }
    /** The base value with the modifiers applied: additions, then base multipliers, then total multipliers. */
    public double method_6194() {
        double value = base, mult = 1.0;
        for (class_1322 m : modifiers.values()) if (m.method_6182() == class_1322.class_1323.field_6328) value += m.method_6186();
        for (class_1322 m : modifiers.values()) if (m.method_6182() == class_1322.class_1323.field_6330) mult += m.method_6186();
        value *= mult;
        for (class_1322 m : modifiers.values()) if (m.method_6182() == class_1322.class_1323.field_6331) value *= 1.0 + m.method_6186();
        return value;
    }
}
