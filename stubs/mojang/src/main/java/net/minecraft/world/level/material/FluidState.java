// Stand-in for Minecraft (Mojang names): the fluid at a place (type only).
package net.minecraft.world.level.material;

public class FluidState {
}
