/*
 * Abstract base for enchantments in the BREAKABLE category. Subclasses supply the rarity weight
 * and the remaining abstract members of ConfigurableEnchantment.
 */
package net.telviria.rikka.enchantedlib.core;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Base Breakable item Class.
 */
public abstract class BreakableEnchantment extends ConfigurableEnchantment {

    /**
     * Constructor.
     *
     * @param weight        Enchantment's rarity.
     */
    public BreakableEnchantment (Enchantment.Rarity weight) {
        // Passing every EquipmentSlot value lets the enchantment be considered in all slots.
        super(weight, EnchantmentCategory.BREAKABLE, EquipmentSlot.values());
    }
}
