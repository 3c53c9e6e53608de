// Stand-in for Minecraft (Mojang names): a list of tags of one kind.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    @Override
    public byte m_7060_() {
        return 9;
    }

    /** The element type id, 0 while the list is empty. */
    public int m_7264_() {
        return isEmpty() ? 0 : get(0).m_7060_();
    }

    /** The compound at the index, an empty one when the index holds none. */
    public CompoundTag m_128728_(int index) {
        return index >= 0 && index < size() && get(index) instanceof CompoundTag tag ? tag : new CompoundTag();
    }
}
