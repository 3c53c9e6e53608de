/*
 * Defines a fishing enchantment with VERY_RARE rarity. It marks one vanilla Enchantments constant
 * and itself as restricted. SMEYACLConfig supplies its level cap and disabled flag under the key
 * getRegistryName returns, and the default cap is whatever that same vanilla constant's m_6586_
 * reports.
 */
package net.telviria.rikka.advanced;

import net.minecraft.world.item.enchantment.Enchantments;
import net.telviria.rikka.config.SMEYACLConfig;
import net.telviria.rikka.enchantedlib.core.tool.FishingEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Advanced;

public class AdvancedLuckOfTheSea extends FishingEnchantment implements Advanced, Extreme {

    public AdvancedLuckOfTheSea() {
        super(Rarity.VERY_RARE);
        this.addRestrictedEnchantment(Enchantments.f_44953_);
        this.addRestrictedEnchantment(e -> e instanceof AdvancedLuckOfTheSea);
    }

    @Override
    public String getRegistryName() {
        // Serves as the SMEYACLConfig key in m_6586_ and isDisabled, so it must match the config
        // entry name.
        return "advanced_luck_of_the_sea";
    }

    @Override
    public int m_6586_() {
        return SMEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        return Enchantments.f_44953_.m_6586_();
    }

    @Override
    public boolean isDisabled() {
        return SMEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
