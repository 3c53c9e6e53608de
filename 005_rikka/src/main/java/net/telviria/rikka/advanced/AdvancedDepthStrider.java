/*
 * A very rare boots enchantment, marked Advanced and Extreme. Its cap and disabled flag are driven
 * by config under advanced_depth_strider, and its default cap is copied from
 * Enchantments.f_44973_.
 */
package net.telviria.rikka.advanced;

import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.FrostWalkerEnchantment;
import net.minecraft.world.item.enchantment.WaterWalkerEnchantment;
import net.telviria.rikka.config.SMEYACLConfig;
import net.telviria.rikka.enchantedlib.core.armor.BootsEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Advanced;

public class AdvancedDepthStrider extends BootsEnchantment implements Advanced, Extreme {
    public AdvancedDepthStrider() {
        super(Rarity.VERY_RARE);
        // These list WaterWalkerEnchantment, itself, FrostWalkerEnchantment and
        // AdvancedFrostWalker; AdvancedFrostWalker lists the same four, so the restriction holds
        // from both sides.
        addRestrictedEnchantment(e -> e instanceof WaterWalkerEnchantment);
        addRestrictedEnchantment(e -> e instanceof AdvancedDepthStrider);
        addRestrictedEnchantment(e -> e instanceof FrostWalkerEnchantment);
        addRestrictedEnchantment(e -> e instanceof AdvancedFrostWalker);
    }

    @Override
    public String getRegistryName() {
        return "advanced_depth_strider";
    }

    @Override
    public int m_6586_() {
        return SMEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        // The default is taken live from the vanilla cap rather than fixed here.
        return Enchantments.f_44973_.m_6586_();
    }

    @Override
    public boolean isDisabled() {
        return SMEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
