// Stand-in for Minecraft (Mojang names): a shovel.
package net.minecraft.world.item;

public class ShovelItem extends DiggerItem {
    public ShovelItem(int maxDamage, int enchantability) {
        super(maxDamage, enchantability);
    }
}
