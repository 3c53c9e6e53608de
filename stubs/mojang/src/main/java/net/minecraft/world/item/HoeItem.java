// Stand-in for Minecraft (Mojang names): a hoe.
package net.minecraft.world.item;

public class HoeItem extends DiggerItem {
    public HoeItem(int maxDamage, int enchantability) {
        super(maxDamage, enchantability);
    }
}
