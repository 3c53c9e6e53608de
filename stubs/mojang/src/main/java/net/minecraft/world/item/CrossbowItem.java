// Stand-in for Minecraft (Mojang names): a crossbow.
package net.minecraft.world.item;

public class CrossbowItem extends Item {
    public CrossbowItem(int maxDamage, int enchantability) {
        super(maxDamage, enchantability);
    }
}
