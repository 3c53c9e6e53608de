// Stand-in for Minecraft (Mojang names): a trident.
package net.minecraft.world.item;

public class TridentItem extends Item {
    public TridentItem(int maxDamage, int enchantability) {
        super(maxDamage, enchantability);
    }
}
