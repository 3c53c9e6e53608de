// Stand-in for Minecraft (Mojang names): the protection (all kinds, fire, fall, blast, projectile) enchantments, up to level 4.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public class ProtectionEnchantment extends Enchantment {
    public ProtectionEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) {
        super(rarity, category, slots);
    }

    @Override
    public int m_6586_() {
        return 4;
    }
}
