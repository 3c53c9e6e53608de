// Stand-in for Minecraft (Mojang names): a sword.
package net.minecraft.world.item;

public class SwordItem extends Item {
    public SwordItem(int maxDamage, int enchantability) {
        super(maxDamage, enchantability);
    }
}
