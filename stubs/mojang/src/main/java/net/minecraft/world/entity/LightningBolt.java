// Stand-in for Minecraft (Mojang names): a lightning bolt (type only).
package net.minecraft.world.entity;

public class LightningBolt extends Entity {
}
