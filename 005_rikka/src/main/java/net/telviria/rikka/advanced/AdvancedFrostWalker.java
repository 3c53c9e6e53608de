/*
 * A very rare boots enchantment, marked Advanced and Extreme. Its cap and disabled flag are driven
 * by config under advanced_frost_walker, and its default cap is copied from Enchantments.f_44974_.
 */
package net.telviria.rikka.advanced;

import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.FrostWalkerEnchantment;
import net.minecraft.world.item.enchantment.WaterWalkerEnchantment;
import net.telviria.rikka.config.SMEYACLConfig;
import net.telviria.rikka.enchantedlib.core.armor.BootsEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Advanced;

public class AdvancedFrostWalker extends BootsEnchantment implements Advanced, Extreme {

    public AdvancedFrostWalker() {
        super(Rarity.VERY_RARE);
        // These list FrostWalkerEnchantment, itself, WaterWalkerEnchantment and
        // AdvancedDepthStrider; AdvancedDepthStrider lists the same four, so the restriction holds
        // from both sides.
        addRestrictedEnchantment(e -> e instanceof FrostWalkerEnchantment);
        addRestrictedEnchantment(e -> e instanceof AdvancedFrostWalker);
        addRestrictedEnchantment(e -> e instanceof WaterWalkerEnchantment);
        addRestrictedEnchantment(e -> e instanceof AdvancedDepthStrider);
    }

    @Override
    public String getRegistryName() {
        return "advanced_frost_walker";
    }

    @Override
    public int m_6586_() {
        return SMEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        // The default is taken live from the vanilla cap rather than fixed here.
        return Enchantments.f_44974_.m_6586_();
    }

    @Override
    public boolean isDisabled() {
        return SMEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
