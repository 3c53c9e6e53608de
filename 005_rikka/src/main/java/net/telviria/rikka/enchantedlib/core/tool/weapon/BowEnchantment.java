/*
 * Base class for bow enchantments: it passes the BOW category and an explicit main-hand and
 * off-hand slot array up, keeping the inherited m_6081_.
 */
package net.telviria.rikka.enchantedlib.core.tool.weapon;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;

public abstract class BowEnchantment extends ConfigurableEnchantment {
    public BowEnchantment(Enchantment.Rarity weight) {
        // A new slot array is built for each instance, so instances never share one array.
        super(weight, EnchantmentCategory.BOW, new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
    }
}
