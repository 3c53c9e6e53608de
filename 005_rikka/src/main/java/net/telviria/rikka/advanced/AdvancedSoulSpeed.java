/*
 * Defines a boots enchantment with VERY_RARE rarity that restricts vanilla soul speed and itself.
 * SMEYACLConfig supplies its level cap and disabled flag, looked up under getRegistryName. The
 * default cap comes from a vanilla Enchantments constant's m_6586_.
 */
package net.telviria.rikka.advanced;

import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.SoulSpeedEnchantment;
import net.telviria.rikka.config.SMEYACLConfig;
import net.telviria.rikka.enchantedlib.core.armor.BootsEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Advanced;

public class AdvancedSoulSpeed extends BootsEnchantment implements Advanced, Extreme {

    public AdvancedSoulSpeed() {
        super(Rarity.VERY_RARE);
        this.addRestrictedEnchantment(e -> e instanceof SoulSpeedEnchantment);
        this.addRestrictedEnchantment(e -> e instanceof AdvancedSoulSpeed);
    }

    @Override
    public String getRegistryName() {
        // Shared key for m_6586_ and isDisabled; it must match the config entry.
        return "advanced_soul_speed";
    }

    @Override
    public int m_6586_() {
        return SMEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        // Read per call, so this reflects the vanilla constant's current value.
        return Enchantments.f_44976_.m_6586_();
    }

    @Override
    public boolean isDisabled() {
        return SMEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
