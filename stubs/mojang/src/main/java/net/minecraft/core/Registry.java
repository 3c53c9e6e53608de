// Stand-in for Minecraft (Mojang names): a registry of entries of one kind, each under its id;
// register puts an entry into a registry that keeps them (MappedRegistry).
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
    /** The entry under the id, null when there is none. */
    T m_7745_(ResourceLocation id);

    /** The id of the entry, null when it is not registered. */
    ResourceLocation m_7981_(T value);

    static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value) {
        ((MappedRegistry<V>) registry).add(id, value);
        return value;
    }
}
