// Stand-in for Minecraft (Mojang names): an arrow item.
package net.minecraft.world.item;

public class ArrowItem extends Item {
}
