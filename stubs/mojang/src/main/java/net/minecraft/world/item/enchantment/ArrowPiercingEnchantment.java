// Stand-in for Minecraft (Mojang names): the piercing enchantment, up to level 4.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public class ArrowPiercingEnchantment extends Enchantment {
    public ArrowPiercingEnchantment(Rarity rarity, EquipmentSlot... slots) {
        super(rarity, EnchantmentCategory.CROSSBOW, slots);
    }

    @Override
    public int m_6586_() {
        return 4;
    }
}
