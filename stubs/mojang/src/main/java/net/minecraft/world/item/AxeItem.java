// Stand-in for Minecraft (Mojang names): an axe.
package net.minecraft.world.item;

public class AxeItem extends DiggerItem {
    public AxeItem(int maxDamage, int enchantability) {
        super(maxDamage, enchantability);
    }
}
