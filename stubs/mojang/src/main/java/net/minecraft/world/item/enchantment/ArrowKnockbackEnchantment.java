// Stand-in for Minecraft (Mojang names): the punch enchantment, up to level 2.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public class ArrowKnockbackEnchantment extends Enchantment {
    public ArrowKnockbackEnchantment(Rarity rarity, EquipmentSlot... slots) {
        super(rarity, EnchantmentCategory.BOW, slots);
    }

    @Override
    public int m_6586_() {
        return 2;
    }
}
