/*
 * Defines a sword enchantment with VERY_RARE rarity that restricts vanilla sweeping edge and
 * itself. SMEYACLConfig supplies its level cap and disabled flag under the name getRegistryName
 * returns. The default cap is whatever a vanilla Enchantments constant reports.
 */
package net.telviria.rikka.advanced;

import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.SweepingEdgeEnchantment;
import net.telviria.rikka.config.SMEYACLConfig;
import net.telviria.rikka.enchantedlib.core.tool.weapon.SwordEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Advanced;

public class AdvancedSweepingEdge extends SwordEnchantment implements Advanced, Extreme {

    public AdvancedSweepingEdge() {
        super(Rarity.VERY_RARE);
        // instanceof also matches SweepingEdgeEnchantment subclasses.
        this.addRestrictedEnchantment(e -> e instanceof SweepingEdgeEnchantment);
        this.addRestrictedEnchantment(e -> e instanceof AdvancedSweepingEdge);
    }

    @Override
    public String getRegistryName() {
        // Config lookups in m_6586_ and isDisabled key on this exact string.
        return "advanced_sweeping_edge";
    }

    @Override
    public int m_6586_() {
        return SMEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        // Delegates on each call to the vanilla constant's m_6586_ rather than storing a number.
        return Enchantments.f_44983_.m_6586_();
    }

    @Override
    public boolean isDisabled() {
        return SMEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
