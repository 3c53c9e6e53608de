/*
 * A very rare trident enchantment, marked Advanced and Extreme, that adds only restrictions and
 * config hooks. Its cap and disabled flag come from SMEYACLConfig under advanced_channeling, and
 * its default cap mirrors Enchantments.f_44958_.
 */
package net.telviria.rikka.advanced;

import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.TridentChannelingEnchantment;
import net.minecraft.world.item.enchantment.TridentRiptideEnchantment;
import net.telviria.rikka.config.SMEYACLConfig;
import net.telviria.rikka.enchantedlib.core.tool.weapon.TridentEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Advanced;

public class AdvancedChanneling extends TridentEnchantment implements Advanced, Extreme {

    public AdvancedChanneling() {
        super(Rarity.VERY_RARE);
        // The restrictions match the vanilla channeling and riptide classes and both advanced
        // variants, this one included, so riptide in either form is listed alongside channeling.
        addRestrictedEnchantment(e -> e instanceof TridentChannelingEnchantment);
        addRestrictedEnchantment(e -> e instanceof AdvancedChanneling);
        addRestrictedEnchantment(e -> e instanceof AdvancedRiptide);
        addRestrictedEnchantment(e -> e instanceof TridentRiptideEnchantment);
    }

    @Override
    public String getRegistryName() {
        return "advanced_channeling";
    }

    @Override
    public int m_6586_() {
        return SMEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        // The vanilla cap is read live, so the default follows whatever Enchantments.f_44958_
        // reports.
        return Enchantments.f_44958_.m_6586_();
    }

    @Override
    public boolean isDisabled() {
        return SMEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
