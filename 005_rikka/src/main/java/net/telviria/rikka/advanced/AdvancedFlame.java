/*
 * A very rare bow enchantment, marked Advanced and Extreme, whose cap and disabled flag come from
 * SMEYACLConfig under advanced_flame. Its default cap copies Enchantments.f_44990_.
 */
package net.telviria.rikka.advanced;

import net.minecraft.world.item.enchantment.ArrowFireEnchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.telviria.rikka.config.SMEYACLConfig;
import net.telviria.rikka.enchantedlib.core.tool.weapon.BowEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Advanced;

public class AdvancedFlame extends BowEnchantment implements Advanced, Extreme {

    public AdvancedFlame() {
        super(Rarity.VERY_RARE);
        // The restrictions match any AdvancedFlame, this one included, and any
        // ArrowFireEnchantment.
        addRestrictedEnchantment(e -> e instanceof AdvancedFlame);
        addRestrictedEnchantment(e -> e instanceof ArrowFireEnchantment);
    }

    @Override
    public String getRegistryName() {
        return "advanced_flame";
    }

    @Override
    public int m_6586_() {
        return SMEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        // The default follows the vanilla cap at call time.
        return Enchantments.f_44990_.m_6586_();
    }

    @Override
    public boolean isDisabled() {
        return SMEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
