/*
 * Defines a crossbow enchantment with VERY_RARE rarity that restricts itself and vanilla quick
 * charge. SMEYACLConfig supplies its level cap and disabled flag, keyed by the name
 * getRegistryName returns. The fallback cap is read from a vanilla Enchantments constant's
 * m_6586_.
 */
package net.telviria.rikka.advanced;

import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.QuickChargeEnchantment;
import net.telviria.rikka.config.SMEYACLConfig;
import net.telviria.rikka.enchantedlib.core.tool.weapon.CrossbowEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Advanced;

public class AdvancedQuickCharge extends CrossbowEnchantment implements Advanced, Extreme {

    public AdvancedQuickCharge() {
        super(Rarity.VERY_RARE);
        this.addRestrictedEnchantment(e -> e instanceof AdvancedQuickCharge);
        // instanceof means any QuickChargeEnchantment subclass is also matched.
        this.addRestrictedEnchantment(e -> e instanceof QuickChargeEnchantment);
    }

    @Override
    public String getRegistryName() {
        // Renaming this changes the config entry read for both the cap and the disabled flag.
        return "advanced_quick_charge";
    }

    @Override
    public int m_6586_() {
        return SMEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        return Enchantments.f_44960_.m_6586_();
    }

    @Override
    public boolean isDisabled() {
        return SMEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
