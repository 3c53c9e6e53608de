/*
 * A very rare sword enchantment, marked Advanced and Extreme, whose cap and disabled flag come
 * from SMEYACLConfig under advanced_fire_aspect. Its default cap copies Enchantments.f_44981_.
 */
package net.telviria.rikka.advanced;

import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.FireAspectEnchantment;
import net.telviria.rikka.config.SMEYACLConfig;
import net.telviria.rikka.enchantedlib.core.tool.weapon.SwordEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Advanced;

public class AdvancedFireAspect extends SwordEnchantment implements Advanced, Extreme {

    public AdvancedFireAspect() {
        super(Rarity.VERY_RARE);
        // The restrictions match any FireAspectEnchantment and any AdvancedFireAspect, this one
        // included.
        addRestrictedEnchantment(e -> e instanceof FireAspectEnchantment);
        addRestrictedEnchantment(e -> e instanceof AdvancedFireAspect);
    }

    @Override
    public String getRegistryName() {
        return "advanced_fire_aspect";
    }

    @Override
    public int m_6586_() {
        return SMEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        // The default is read from the vanilla instance at call time.
        return Enchantments.f_44981_.m_6586_();
    }

    @Override
    public boolean isDisabled() {
        return SMEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
