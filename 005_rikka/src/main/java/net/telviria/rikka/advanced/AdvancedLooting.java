/*
 * A very rare sword enchantment, marked Advanced and Extreme, whose cap and disabled flag come
 * from SMEYACLConfig under advanced_looting. Its default cap copies Enchantments.f_44982_.
 */
package net.telviria.rikka.advanced;

import net.minecraft.world.item.enchantment.Enchantments;
import net.telviria.rikka.config.SMEYACLConfig;
import net.telviria.rikka.enchantedlib.core.tool.weapon.SwordEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Advanced;

public class AdvancedLooting extends SwordEnchantment implements Advanced, Extreme {

    public AdvancedLooting() {
        super(Rarity.VERY_RARE);
        addRestrictedEnchantment(e -> e instanceof AdvancedLooting);
        // This passes the vanilla instance Enchantments.f_44982_ directly rather than a predicate;
        // it is the same instance whose cap serves as the default.
        addRestrictedEnchantment(Enchantments.f_44982_);
    }

    @Override
    public String getRegistryName() {
        return "advanced_looting";
    }

    @Override
    public int m_6586_() {
        return SMEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        return Enchantments.f_44982_.m_6586_();
    }

    @Override
    public boolean isDisabled() {
        return SMEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
