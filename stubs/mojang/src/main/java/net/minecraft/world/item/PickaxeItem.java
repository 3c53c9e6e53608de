// Stand-in for Minecraft (Mojang names): a pickaxe.
package net.minecraft.world.item;

public class PickaxeItem extends DiggerItem {
    public PickaxeItem(int maxDamage, int enchantability) {
        super(maxDamage, enchantability);
    }
}
