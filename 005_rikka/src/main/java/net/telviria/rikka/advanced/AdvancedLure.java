/*
 * Defines a fishing enchantment with VERY_RARE rarity. Its constructor restricts a vanilla
 * Enchantments constant and any AdvancedLure. SMEYACLConfig supplies its level cap and disabled
 * flag, keyed by getRegistryName, and the default cap defers to that vanilla constant's m_6586_.
 */
package net.telviria.rikka.advanced;

import net.minecraft.world.item.enchantment.Enchantments;
import net.telviria.rikka.config.SMEYACLConfig;
import net.telviria.rikka.enchantedlib.core.tool.FishingEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Advanced;

public class AdvancedLure extends FishingEnchantment implements Advanced, Extreme {

    public AdvancedLure() {
        super(Rarity.VERY_RARE);
        this.addRestrictedEnchantment(Enchantments.f_44954_);
        this.addRestrictedEnchantment(e -> e instanceof AdvancedLure);
    }

    @Override
    public String getRegistryName() {
        return "advanced_lure";
    }

    @Override
    public int m_6586_() {
        return SMEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        // Read on each call rather than cached, so the default follows whatever the vanilla
        // constant reports.
        return Enchantments.f_44954_.m_6586_();
    }

    @Override
    public boolean isDisabled() {
        return SMEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
