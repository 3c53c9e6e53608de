// Stand-in for Minecraft (Mojang names): the quick charge enchantment, up to level 3.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public class QuickChargeEnchantment extends Enchantment {
    public QuickChargeEnchantment(Rarity rarity, EquipmentSlot... slots) {
        super(rarity, EnchantmentCategory.CROSSBOW, slots);
    }

    @Override
    public int m_6586_() {
        return 3;
    }
}
