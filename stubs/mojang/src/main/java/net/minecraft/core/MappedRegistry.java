// Stand-in for Minecraft (Mojang names): a registry keeping its entries in registration order (it
// prints each new one); an id already bound to another entry is refused.
package net.minecraft.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    void add(ResourceLocation id, T value) {
        T old = entries.putIfAbsent(id, value);
        if (old != null && old != value) {
            throw new IllegalStateException("Adding duplicate key " + id + " to registry " + key);
        }
        if (old == null) System.out.println("[registry] " + key.m_135782_() + " + " + id);
    }

    @Override
    public T m_7745_(ResourceLocation id) {
        return entries.get(id);
    }

    @Override
    public ResourceLocation m_7981_(T value) {
        for (Map.Entry<ResourceLocation, T> entry : entries.entrySet()) {
            if (entry.getValue() == value) return entry.getKey();
        }
        return null;
    }

    @Override
    public Iterator<T> iterator() {
        return entries.values().iterator();
    }
}
