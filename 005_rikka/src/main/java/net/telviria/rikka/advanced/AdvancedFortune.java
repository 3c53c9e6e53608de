/*
 * A very rare tool enchantment, marked Advanced and Extreme, whose cap and disabled flag come from
 * SMEYACLConfig under advanced_fortune. Its default cap copies Enchantments.f_44987_.
 */
package net.telviria.rikka.advanced;

import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.LootBonusEnchantment;
import net.telviria.rikka.config.SMEYACLConfig;
import net.telviria.rikka.enchantedlib.core.tool.ToolEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Advanced;

public class AdvancedFortune extends ToolEnchantment implements Advanced, Extreme {

    public AdvancedFortune() {
        super(Rarity.VERY_RARE);
        // The restrictions match any AdvancedFortune, this one included, and every
        // LootBonusEnchantment.
        addRestrictedEnchantment(e -> e instanceof AdvancedFortune);
        addRestrictedEnchantment(e -> e instanceof LootBonusEnchantment);
    }

    @Override
    public String getRegistryName() {
        return "advanced_fortune";
    }

    @Override
    public int m_6586_() {
        return SMEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        // The default is read from the vanilla instance on each call.
        return Enchantments.f_44987_.m_6586_();
    }

    @Override
    public boolean isDisabled() {
        return SMEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
