/*
 * Bundles the details of one item use at a block: the player (which may be null), the hand, the
 * world, the item stack, the target position and the face. It only stores these values and returns
 * them.
 */
package net.telviria.rikka.enchantedlib.util;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ItemContextUsage {
    @Nullable
    private final Player player;
    private final InteractionHand hand;
    private final Level world;
    private final ItemStack stack;
    private BlockPos pos;
    private Direction dir;

    /**
     * Takes the world and the stack from the player and hand, so player must not be null here. The
     * other constructor handles the case with no player.
     */
    public ItemContextUsage(Player player, InteractionHand hand, BlockPos pos, Direction dir) {
        this(player.m_9236_(), player, hand, player.m_21120_(hand), pos, dir);
    }

    public ItemContextUsage(Level world, @Nullable Player player, InteractionHand hand, ItemStack stack, BlockPos pos, Direction dir) {
        this.player = player;
        this.hand = hand;
        this.pos = pos;
        this.stack = stack;
        this.world = world;
        this.dir = dir;
    }

    public BlockPos getBlockPos() {
        return pos;
    }

    public Direction getSide() {
        return dir;
    }

    public ItemStack getStack() {
        return stack;
    }

    @Nullable
    public Player getPlayer() {
        return player;
    }

    public InteractionHand getHand() {
        return hand;
    }

    public Level getWorld() {
        return world;
    }
}
