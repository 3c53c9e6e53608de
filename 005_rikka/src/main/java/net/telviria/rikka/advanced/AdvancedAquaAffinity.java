/*
 * A very rare helmet enchantment, marked Advanced and Extreme. Its level cap and disabled flag are
 * read from SMEYACLConfig under the key advanced_aqua_affinity, and its default cap copies that of
 * Enchantments.f_44971_.
 */
package net.telviria.rikka.advanced;

import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.WaterWorkerEnchantment;
import net.telviria.rikka.config.SMEYACLConfig;
import net.telviria.rikka.enchantedlib.core.armor.HelmetEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Advanced;

public class AdvancedAquaAffinity extends HelmetEnchantment implements Advanced, Extreme {

    public AdvancedAquaAffinity() {
        super(Rarity.VERY_RARE);
        // These predicates go into the restriction list kept by HelmetEnchantment; they match any
        // AdvancedAquaAffinity, this one included, and any WaterWorkerEnchantment.
        addRestrictedEnchantment(e -> e instanceof AdvancedAquaAffinity);
        addRestrictedEnchantment(e -> e instanceof WaterWorkerEnchantment);
    }

    @Override
    public String getRegistryName() {
        return "advanced_aqua_affinity";
    }

    @Override
    public int m_6586_() {
        // The config is looked up on every call by the registry name above, so changing that
        // string changes which config entry applies.
        return SMEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        // The default is the current cap of the vanilla Enchantments.f_44971_, not a fixed number.
        return Enchantments.f_44971_.m_6586_();
    }

    @Override
    public boolean isDisabled() {
        return SMEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
