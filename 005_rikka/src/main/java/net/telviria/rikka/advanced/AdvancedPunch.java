/*
 * Defines a bow enchantment with VERY_RARE rarity that restricts vanilla arrow knockback and
 * itself. SMEYACLConfig supplies its configured level cap and disabled flag, looked up by
 * getRegistryName. The default cap is delegated to a vanilla Enchantments constant.
 */
package net.telviria.rikka.advanced;

import net.minecraft.world.item.enchantment.ArrowKnockbackEnchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.telviria.rikka.config.SMEYACLConfig;
import net.telviria.rikka.enchantedlib.core.tool.weapon.BowEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Advanced;

public class AdvancedPunch extends BowEnchantment implements Advanced, Extreme {

    public AdvancedPunch() {
        super(Rarity.VERY_RARE);
        // Matches by type, so subclasses of ArrowKnockbackEnchantment are restricted too.
        this.addRestrictedEnchantment(e -> e instanceof ArrowKnockbackEnchantment);
        this.addRestrictedEnchantment(e -> e instanceof AdvancedPunch);
    }

    @Override
    public String getRegistryName() {
        // This string is the lookup key used by m_6586_ and isDisabled.
        return "advanced_punch";
    }

    @Override
    public int m_6586_() {
        return SMEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        return Enchantments.f_44989_.m_6586_();
    }

    @Override
    public boolean isDisabled() {
        return SMEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
