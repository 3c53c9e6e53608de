// Stand-in for Minecraft (Mojang names): something happening in the world that listeners can
// sense, with its context (the entity that caused it and the block state it left).
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public record GameEvent(String name) {
    public static final GameEvent f_157792_ = new GameEvent("block_change");

    public record Context(Entity f_223711_, BlockState f_223712_) {
        public static Context m_223719_(Entity source, BlockState state) {
            return new Context(source, state);
        }
    }
}
