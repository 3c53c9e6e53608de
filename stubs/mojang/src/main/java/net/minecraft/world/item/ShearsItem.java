// Stand-in for Minecraft (Mojang names): shears.
package net.minecraft.world.item;

public class ShearsItem extends Item {
    public ShearsItem(int maxDamage, int enchantability) {
        super(maxDamage, enchantability);
    }
}
