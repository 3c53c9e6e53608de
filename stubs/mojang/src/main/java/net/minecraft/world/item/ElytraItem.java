// Stand-in for Minecraft (Mojang names): an elytra.
package net.minecraft.world.item;

public class ElytraItem extends Item {
    public ElytraItem(int maxDamage, int enchantability) {
        super(maxDamage, enchantability);
    }
}
