package net.telviria.rikka;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantments;
import net.telviria.rikka.enchantedlib.util.CustomLevelTranslation;
import org.junit.jupiter.api.Test;

class EnchantmentRulesTest {
    @Test
    void restrictedEnchantmentsAndAddedItems() {
        // Power and its tiers exclude each other; other bow enchantments still combine.
        assertFalse(SMEEnchantmentsRegistry.ADVANCED_POWER.m_44695_(Enchantments.f_44988_));
        assertFalse(SMEEnchantmentsRegistry.SUPREME_POWER.m_44695_(SMEEnchantmentsRegistry.ADVANCED_POWER));
        assertTrue(SMEEnchantmentsRegistry.ADVANCED_POWER.m_44695_(Enchantments.f_44989_));
        // Thorns is a chestplate enchantment widened to any armor piece, but not to weapons.
        assertTrue(SMEEnchantmentsRegistry.ADVANCED_THORNS.m_6081_(new ItemStack(new ArmorItem(EquipmentSlot.HEAD, 100, 1))));
        assertFalse(SMEEnchantmentsRegistry.ADVANCED_THORNS.m_6081_(new ItemStack(new SwordItem(100, 1))));
    }

    @Test
    void levelsAreRomanNumerals() {
        assertEquals("XIV", CustomLevelTranslation.getRomanLevelTranslation(14));
        assertEquals("-IV", CustomLevelTranslation.getRomanLevelTranslation(-4));
        assertEquals("MZ", CustomLevelTranslation.getRomanLevelTranslation(9000));
    }
}
