// Stand-in for Minecraft (Mojang names): a block position in the world.
package net.minecraft.core;

public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
    /** The position one block higher. */
    public BlockPos m_7494_() {
        return new BlockPos(m_123341_, m_123342_ + 1, m_123343_);
    }
}
