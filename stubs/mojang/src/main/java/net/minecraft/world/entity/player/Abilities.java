// Stand-in for Minecraft (Mojang names): what a player may do; f_35937_ is creative building.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35937_;
}
