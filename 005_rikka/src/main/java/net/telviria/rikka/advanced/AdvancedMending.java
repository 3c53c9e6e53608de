/*
 * Defines a BreakableEnchantment with VERY_RARE rarity. Its constructor restricts vanilla mending
 * and itself. SMEYACLConfig supplies its level cap and disabled flag, looked up by
 * getRegistryName, while the default cap comes from a vanilla Enchantments constant's m_6586_.
 */
package net.telviria.rikka.advanced;

import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.MendingEnchantment;
import net.telviria.rikka.config.SMEYACLConfig;
import net.telviria.rikka.enchantedlib.core.BreakableEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Advanced;

public class AdvancedMending extends BreakableEnchantment implements Advanced, Extreme {

    public AdvancedMending() {
        super(Rarity.VERY_RARE);
        // Both predicates use instanceof, so subclasses of AdvancedMending or MendingEnchantment
        // match as well.
        this.addRestrictedEnchantment(p -> p instanceof AdvancedMending);
        this.addRestrictedEnchantment(p -> p instanceof MendingEnchantment);
    }

    @Override
    public String getRegistryName() {
        // Used as the config key by m_6586_ and isDisabled.
        return "advanced_mending";
    }

    @Override
    public int m_6586_() {
        return SMEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        return Enchantments.f_44962_.m_6586_();
    }

    @Override
    public boolean isDisabled() {
        return SMEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
