// Stand-in for Minecraft (Mojang names): a kind of block with its default state.
package net.minecraft.world.level.block;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private BlockState f_49785_ = new BlockState(this, new HashMap<>());

    public BlockState m_49966_() {
        return f_49785_;
    }

    protected final void m_49959_(BlockState state) {
        this.f_49785_ = state;
    }

    /** Drops the stack as an item at the block's face. */
    public static void m_152435_(Level level, BlockPos pos, Direction face, ItemStack stack) {
        // Unlike Minecraft, this stub puts the item exactly at the face centre with no random
        // spread or motion. It drops even an empty stack and ignores the block-drop game rule.
        double x = pos.m_123341_() + 0.5, y = pos.m_123342_() + 0.5, z = pos.m_123343_() + 0.5;
        switch (face) {
            case DOWN -> y -= 0.5;
            case UP -> y += 0.5;
            case NORTH -> z -= 0.5;
            case SOUTH -> z += 0.5;
            case WEST -> x -= 0.5;
            case EAST -> x += 0.5;
        }
        ItemEntity item = new ItemEntity(stack);
        item.m_6034_(x, y, z);
        level.m_7967_(item);
    }
}
