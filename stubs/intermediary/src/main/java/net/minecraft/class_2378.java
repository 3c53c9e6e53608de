// Stand-in for Minecraft Registry (intermediary names): keeps entries by id, in registration order.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

public class class_2378<T> implements Iterable<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    /** Registers entry under id; an id registered twice is an error, as in the game. */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.entries.putIfAbsent(id, entry) != null) {
            throw new IllegalStateException("Duplicate registration " + id);
        }
        System.out.println("[registry] " + id.method_12836() + ":" + id.method_12832());
        return entry;
    }

    public T method_10223(class_2960 id) { return entries.get(id); }

    public class_2960 method_10221(T entry) {
        for (Map.Entry<class_2960, T> e : entries.entrySet()) {
            if (e.getValue() == entry) {
                return e.getKey();
            }
        }
        return null;
    }

    public Stream<T> method_10220() { return entries.values().stream(); }

    @Override
    public Iterator<T> iterator() { return entries.values().iterator(); }
}
