/*
 * Defines a trident enchantment with VERY_RARE rarity. SMEYACLConfig supplies its level cap and
 * disabled flag, looked up under the string getRegistryName returns. Its default cap is copied
 * from a vanilla Enchantments constant, and the constructor marks vanilla loyalty and this class
 * as restricted.
 */
package net.telviria.rikka.advanced;

import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.TridentLoyaltyEnchantment;
import net.telviria.rikka.config.SMEYACLConfig;
import net.telviria.rikka.enchantedlib.core.tool.weapon.TridentEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Advanced;

public class AdvancedLoyalty extends TridentEnchantment implements Advanced, Extreme {

    public AdvancedLoyalty() {
        super(Rarity.VERY_RARE);
        // Matches by instanceof, so subclasses of TridentLoyaltyEnchantment are caught too.
        this.addRestrictedEnchantment(e -> e instanceof TridentLoyaltyEnchantment);
        this.addRestrictedEnchantment(e -> e instanceof AdvancedLoyalty);
    }

    @Override
    public String getRegistryName() {
        // Both m_6586_ and isDisabled use this string as their config key, so renaming it makes
        // them read a different entry.
        return "advanced_loyalty";
    }

    @Override
    public int m_6586_() {
        return SMEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        return Enchantments.f_44955_.m_6586_();
    }

    @Override
    public boolean isDisabled() {
        return SMEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
