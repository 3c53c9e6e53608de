/*
 * Bundles the context of an item use: the player, hand, world, stack, block position and side. All
 * of them are set at construction and read back through the getters.
 */
package net.telviria.rikka.enchantedlib.util;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;

import org.jetbrains.annotations.Nullable;

public class ItemContextUsage {

    /**
     * Null is possible only through the six-argument constructor, because the four-argument one
     * dereferences player.
     */
    @Nullable
    private final class_1657 player;
    private final class_1268 hand;
    private final class_1937 world;
    private final class_1799 stack;
    private class_2338 pos;
    private class_2350 dir;

    public ItemContextUsage(class_1657 player, class_1268 hand, class_2338 pos, class_2350 dir) {
        // Takes the world from player.field_6002 and the stack from player.method_5998(hand), so
        // player must not be null here.
        this(player.field_6002, player, hand, player.method_5998(hand), pos, dir);
    }


    /**
     * Lets a caller supply the world and stack directly, with or without a player.
     */
    public ItemContextUsage(class_1937 world, @Nullable class_1657 player, class_1268 hand,
                            class_1799 stack, class_2338 pos, class_2350 dir) {
        this.player = player;
        this.hand = hand;
        this.pos = pos;
        this.stack = stack;
        this.world = world;
        this.dir = dir;

    }

    public class_2338 getBlockPos() {
        return pos;
    }

    public class_2350 getSide() {
        return dir;
    }

    public class_1799 getStack() {
        return stack;
    }

    @Nullable
    public class_1657 getPlayer() {
        return player;
    }

    public class_1268 getHand() {
        return hand;
    }

    public class_1937 getWorld() {
        return world;
    }

}
