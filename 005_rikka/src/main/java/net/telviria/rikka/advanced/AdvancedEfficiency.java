/*
 * A very rare tool enchantment, marked Advanced and Extreme, whose cap and disabled flag come from
 * SMEYACLConfig under advanced_efficiency. Its default cap mirrors Enchantments.f_44984_.
 */
package net.telviria.rikka.advanced;

import net.minecraft.world.item.enchantment.DiggingEnchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.telviria.rikka.config.SMEYACLConfig;
import net.telviria.rikka.enchantedlib.core.tool.ToolEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Advanced;

public class AdvancedEfficiency extends ToolEnchantment implements Advanced, Extreme {

    public AdvancedEfficiency() {
        super(Rarity.VERY_RARE);
        // The restrictions match every DiggingEnchantment and any AdvancedEfficiency, this one
        // included.
        addRestrictedEnchantment(e -> e instanceof DiggingEnchantment);
        addRestrictedEnchantment(e -> e instanceof AdvancedEfficiency);
    }

    @Override
    public String getRegistryName() {
        return "advanced_efficiency";
    }

    @Override
    public int m_6586_() {
        return SMEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        // The default follows the vanilla cap at call time.
        return Enchantments.f_44984_.m_6586_();
    }

    @Override
    public boolean isDisabled() {
        return SMEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
