// Stand-in for Minecraft EntityAttributeInstance (intermediary names): an attribute's modifiers, by id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_1324 {
    private final Map<UUID, class_1322> modifiers = new LinkedHashMap<>();

    public class_1322 method_6199(UUID id) { return modifiers.get(id); }

    public boolean method_6196(class_1322 modifier) { return modifiers.get(modifier.method_6189()) == modifier; }

    public void method_6200(UUID id) { modifiers.remove(id); }

    /** Adds a modifier; one with the same id already there is an error, as in the game. */
    public void method_26835(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.method_6189(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
    }
}
