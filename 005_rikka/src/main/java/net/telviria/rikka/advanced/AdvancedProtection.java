/*
 * Defines an armor enchantment with VERY_RARE rarity. It returns a level-scaled m_7205_ value for
 * most damage sources and restricts every ProtectionEnchantment and every Protection implementer.
 * SMEYACLConfig supplies its level cap and disabled flag under getRegistryName.
 * AdvancedProjectileProtection reuses everything here except m_7205_ and the name.
 */
package net.telviria.rikka.advanced;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.enchantment.ProtectionEnchantment;
import net.telviria.rikka.config.SMEYACLConfig;
import net.telviria.rikka.enchantedlib.core.armor.ArmorEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.Protection;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Advanced;

public class AdvancedProtection extends ArmorEnchantment implements Advanced, Extreme, Protection {

    public AdvancedProtection() {
        super(Rarity.VERY_RARE);
        this.addRestrictedEnchantment(e -> e instanceof ProtectionEnchantment);
        // Any Protection implementer matches, including this class and
        // AdvancedProjectileProtection through inheritance.
        this.addRestrictedEnchantment(e -> e instanceof Protection);
    }

    @Override
    public String getRegistryName() {
        return "advanced_protection";
    }

    @Override
    public int m_7205_(int level, DamageSource source) {
        // Sources tagged f_268738_ get 0 at every level; all others get 4 + 2*level, e.g. level 4
        // gives 12.
        if (source.m_269533_(DamageTypeTags.f_268738_))
            return 0;
        else
            return 4 + level * 2;
    }

    @Override
    public int m_6586_() {
        return SMEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        // Fixed rather than copied from a vanilla constant; subclasses inherit this value.
        return 4;
    }

    @Override
    public boolean isDisabled() {
        return SMEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
