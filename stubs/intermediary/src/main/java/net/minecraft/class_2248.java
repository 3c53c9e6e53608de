// Stand-in for Minecraft Block (intermediary names): a block with its default state; drops land in the world as item entities.
package net.minecraft;

public class class_2248 implements class_1935 {
    private final class_2680 defaultState = new class_2680(this);
    /** How long it takes to mine; 0, the game's default, breaks instantly (as crops do). */
    public float hardness;
    /** The block's item. */
    private final class_1792 item = new class_1792(new class_1792.class_1793());

    public class_2680 method_9564() { return defaultState; }

    @Override
    public class_1792 method_8389() { return item; }

    public static void method_36992(class_1937 world, class_2338 pos, class_2350 side, class_1799 stack) {
        class_1542 item = new class_1542(world, stack);
        item.method_5814(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5);
        world.method_8649(item);
    }
    /** After a player broke it: the block's item drops. */
    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity, class_1799 tool) {
        method_36992(world, pos, class_2350.field_11036, new class_1799(method_8389()));
    }
    /** When a player starts breaking it: nothing for plain blocks (particles only in the game). */
    public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {}
    /** Once removed: nothing for plain blocks. */
    public void method_9585(class_1937 world, class_2338 pos, class_2680 state) {}
    /** The block tags this block is in. */
    public final java.util.Set<class_6862<class_2248>> tags = new java.util.HashSet<>();
}
