/*
 * A very rare boots enchantment whose m_7205_ returns 12 + 6 * level for sources in
 * DamageTypeTags.f_268549_ and 0 otherwise. Its cap and disabled flag come from SMEYACLConfig
 * under advanced_feather_falling.
 */
package net.telviria.rikka.advanced;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.enchantment.Enchantments;
import net.telviria.rikka.config.SMEYACLConfig;
import net.telviria.rikka.enchantedlib.core.armor.BootsEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Advanced;

public class AdvancedFeatherFalling extends BootsEnchantment implements Advanced, Extreme {
    public AdvancedFeatherFalling() {
        super(Rarity.VERY_RARE);
        // Unlike most restrictions here, this one passes the enchantment instance
        // Enchantments.f_44967_ instead of a predicate; the same instance supplies the default cap
        // below.
        addRestrictedEnchantment(Enchantments.f_44967_);
        addRestrictedEnchantment(e -> e instanceof AdvancedFeatherFalling);
    }

    @Override
    public String getRegistryName() {
        return "advanced_feather_falling";
    }

    public int m_7205_(int level, DamageSource source) {
        // Level 2 gives 12 + 12 = 24, and even level 0 yields 12 for a matching source.
        return source.m_269533_(DamageTypeTags.f_268549_) ? 12 + level * 6 : 0;
    }

    @Override
    public int m_6586_() {
        return SMEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        return Enchantments.f_44967_.m_6586_();
    }

    @Override
    public boolean isDisabled() {
        return SMEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
