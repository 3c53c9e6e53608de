// Stand-in for Minecraft Identifier (intermediary names): namespace:path.
package net.minecraft;

/**
 * No character checks, unlike Minecraft, which rejects invalid ids.
 */
public record class_2960(String namespace, String path) {
    public class_2960(String id) { this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1)); }

    public String method_12836() { return namespace; }
    public String method_12832() { return path; }

    @Override
    public String toString() { return namespace + ":" + path; }
}
