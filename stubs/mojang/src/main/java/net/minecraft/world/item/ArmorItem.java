// Stand-in for Minecraft (Mojang names): a piece of armor worn in one slot.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    private final EquipmentSlot slot;

    public ArmorItem(EquipmentSlot slot, int maxDamage, int enchantability) {
        super(maxDamage, enchantability);
        this.slot = slot;
    }

    public EquipmentSlot m_40402_() {
        return slot;
    }
}
