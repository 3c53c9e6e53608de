// Stand-in for Minecraft (Mojang names): a shield.
package net.minecraft.world.item;

public class ShieldItem extends Item {
    public ShieldItem(int maxDamage, int enchantability) {
        super(maxDamage, enchantability);
    }
}
