/*
 * Defines a bow enchantment with VERY_RARE rarity that restricts vanilla arrow damage and itself.
 * SMEYACLConfig supplies its level cap and disabled flag under the name from getRegistryName. The
 * default cap copies a vanilla Enchantments constant's m_6586_.
 */
package net.telviria.rikka.advanced;

import net.minecraft.world.item.enchantment.ArrowDamageEnchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.telviria.rikka.config.SMEYACLConfig;
import net.telviria.rikka.enchantedlib.core.tool.weapon.BowEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Advanced;

public class AdvancedPower extends BowEnchantment implements Advanced, Extreme {

    public AdvancedPower() {
        super(Rarity.VERY_RARE);
        // instanceof checks also catch any subclass of ArrowDamageEnchantment.
        this.addRestrictedEnchantment(e -> e instanceof ArrowDamageEnchantment);
        this.addRestrictedEnchantment(e -> e instanceof AdvancedPower);
    }

    @Override
    public String getRegistryName() {
        return "advanced_power";
    }

    @Override
    public int m_6586_() {
        return SMEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        // Evaluated on every call, so this tracks the vanilla constant's current answer.
        return Enchantments.f_44988_.m_6586_();
    }

    @Override
    public boolean isDisabled() {
        return SMEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
