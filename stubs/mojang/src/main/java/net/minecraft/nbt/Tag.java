// Stand-in for Minecraft (Mojang names): a value that can be stored in a tag; its id names its kind
// (9 for a list, 10 for a compound).
package net.minecraft.nbt;

public interface Tag {
    byte m_7060_();
}
