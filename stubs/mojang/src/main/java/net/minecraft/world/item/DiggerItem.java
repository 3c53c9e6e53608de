// Stand-in for Minecraft (Mojang names): a digging tool.
package net.minecraft.world.item;

public class DiggerItem extends Item {
    public DiggerItem(int maxDamage, int enchantability) {
        super(maxDamage, enchantability);
    }
}
