// Stand-in for Minecraft (Mojang names): the fire aspect enchantment, up to level 2.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public class FireAspectEnchantment extends Enchantment {
    public FireAspectEnchantment(Rarity rarity, EquipmentSlot... slots) {
        super(rarity, EnchantmentCategory.WEAPON, slots);
    }

    @Override
    public int m_6586_() {
        return 2;
    }
}
