// Stand-in for Minecraft (Mojang names): flint and steel.
package net.minecraft.world.item;

public class FlintAndSteelItem extends Item {
    public FlintAndSteelItem(int maxDamage, int enchantability) {
        super(maxDamage, enchantability);
    }
}
