// Stand-in for Minecraft (Mojang names): a compass.
package net.minecraft.world.item;

public class CompassItem extends Item {
    public CompassItem(int maxDamage, int enchantability) {
        super(maxDamage, enchantability);
    }
}
