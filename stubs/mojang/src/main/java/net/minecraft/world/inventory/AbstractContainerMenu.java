// Stand-in for Minecraft (Mojang names): the server side of an open container screen (type only).
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
}
