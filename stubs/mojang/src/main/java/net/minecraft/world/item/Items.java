// Stand-in for Minecraft (Mojang names): the vanilla items the parts use.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42412_ = new ArrowItem();
    public static final Item f_151017_ = new Item();
}
