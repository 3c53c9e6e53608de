// Stand-in for Minecraft (Mojang names): a bow.
package net.minecraft.world.item;

public class BowItem extends Item {
    public BowItem(int maxDamage, int enchantability) {
        super(maxDamage, enchantability);
    }
}
