/*
 * Declares a breakable-item enchantment whose maximum level and disabled state come from
 * SMEYACLConfig under the name advanced_unbreaking. Its config default is seeded from the m_6586_
 * of Enchantments.f_44986_.
 */
package net.telviria.rikka.advanced;

import net.minecraft.world.item.enchantment.DigDurabilityEnchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.telviria.rikka.config.SMEYACLConfig;
import net.telviria.rikka.enchantedlib.core.BreakableEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Advanced;

public class AdvancedUnbreaking extends BreakableEnchantment implements Advanced, Extreme {
    public AdvancedUnbreaking() {
        super(Rarity.VERY_RARE);
        // Registers predicates matching this class and DigDurabilityEnchantment through
        // addRestrictedEnchantment.
        addRestrictedEnchantment(e -> e instanceof AdvancedUnbreaking);
        addRestrictedEnchantment(e -> e instanceof DigDurabilityEnchantment);
    }

    @Override
    public String getRegistryName() {
        return "advanced_unbreaking";
    }

    @Override
    public int m_6586_() {
        return SMEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        return Enchantments.f_44986_.m_6586_();
    }

    @Override
    public boolean isDisabled() {
        return SMEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
