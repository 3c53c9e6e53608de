// Stand-in for Minecraft (Mojang names): lookups of registry entries (type only).
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
