/*
 * Defines a helmet enchantment with VERY_RARE rarity that restricts itself and vanilla oxygen.
 * SMEYACLConfig supplies its level cap and disabled flag under getRegistryName. The default cap
 * mirrors what a vanilla Enchantments constant reports from m_6586_.
 */
package net.telviria.rikka.advanced;

import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.OxygenEnchantment;
import net.telviria.rikka.config.SMEYACLConfig;
import net.telviria.rikka.enchantedlib.core.armor.HelmetEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Advanced;

public class AdvancedRespiration extends HelmetEnchantment implements Advanced, Extreme {

    public AdvancedRespiration() {
        super(Rarity.VERY_RARE);
        this.addRestrictedEnchantment(e -> e instanceof AdvancedRespiration);
        // Matches by instanceof, so OxygenEnchantment subclasses are caught as well.
        this.addRestrictedEnchantment(e -> e instanceof OxygenEnchantment);
    }

    @Override
    public String getRegistryName() {
        // Used as the key for both SMEYACLConfig lookups below.
        return "advanced_respiration";
    }

    @Override
    public int m_6586_() {
        return SMEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        return Enchantments.f_44970_.m_6586_();
    }

    @Override
    public boolean isDisabled() {
        return SMEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
