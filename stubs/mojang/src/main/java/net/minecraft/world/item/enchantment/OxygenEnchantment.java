// Stand-in for Minecraft (Mojang names): the respiration enchantment, up to level 3.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public class OxygenEnchantment extends Enchantment {
    public OxygenEnchantment(Rarity rarity, EquipmentSlot... slots) {
        super(rarity, EnchantmentCategory.ARMOR_HEAD, slots);
    }

    @Override
    public int m_6586_() {
        return 3;
    }
}
