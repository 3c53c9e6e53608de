// Stand-in for Minecraft (Mojang names): the lure enchantment, up to level 3.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public class FishingSpeedEnchantment extends Enchantment {
    public FishingSpeedEnchantment(Rarity rarity, EquipmentSlot... slots) {
        super(rarity, EnchantmentCategory.FISHING_ROD, slots);
    }

    @Override
    public int m_6586_() {
        return 3;
    }
}
