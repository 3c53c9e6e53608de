// Stand-in for Minecraft (Mojang names): a packet buffer; it keeps the values written to it in
// order and hands them back in the same order when read.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
    private final Deque<Object> values = new ArrayDeque<>();

    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        values.add(tag);
        return this;
    }

    public CompoundTag m_130260_() {
        return (CompoundTag) values.poll();
    }
}
