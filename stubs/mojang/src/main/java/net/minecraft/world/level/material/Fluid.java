// Stand-in for Minecraft (Mojang names): a kind of fluid (type only).
package net.minecraft.world.level.material;

public class Fluid {
}
