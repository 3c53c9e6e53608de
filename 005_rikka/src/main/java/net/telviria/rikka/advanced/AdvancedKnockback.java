/*
 * A very rare sword enchantment, marked Advanced and Extreme, whose cap and disabled flag come
 * from SMEYACLConfig under advanced_knockback. Its default cap copies Enchantments.f_44980_.
 */
package net.telviria.rikka.advanced;

import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.KnockbackEnchantment;
import net.telviria.rikka.config.SMEYACLConfig;
import net.telviria.rikka.enchantedlib.core.tool.weapon.SwordEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Advanced;

public class AdvancedKnockback extends SwordEnchantment implements Advanced, Extreme {

    public AdvancedKnockback() {
        super(Rarity.VERY_RARE);
        // The restrictions match any AdvancedKnockback, this one included, and any
        // KnockbackEnchantment.
        addRestrictedEnchantment(e -> e instanceof AdvancedKnockback);
        addRestrictedEnchantment(e -> e instanceof KnockbackEnchantment);
    }

    @Override
    public String getRegistryName() {
        return "advanced_knockback";
    }

    @Override
    public int m_6586_() {
        return SMEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        // The default is read from the vanilla instance on each call.
        return Enchantments.f_44980_.m_6586_();
    }

    @Override
    public boolean isDisabled() {
        return SMEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
