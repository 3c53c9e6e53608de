// Stand-in for Minecraft (Mojang names): a fishing rod.
package net.minecraft.world.item;

public class FishingRodItem extends Item {
    public FishingRodItem(int maxDamage, int enchantability) {
        super(maxDamage, enchantability);
    }
}
