// Stand-in for Minecraft (Mojang names): the efficiency enchantment, up to level 5.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public class DiggingEnchantment extends Enchantment {
    public DiggingEnchantment(Rarity rarity, EquipmentSlot... slots) {
        super(rarity, EnchantmentCategory.DIGGER, slots);
    }

    @Override
    public int m_6586_() {
        return 5;
    }
}
