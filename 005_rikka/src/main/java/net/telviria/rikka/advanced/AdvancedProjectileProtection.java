/*
 * Narrows AdvancedProtection's m_7205_ to one damage tag and reports its own registry name, so the
 * inherited config calls read a separate key.
 */
package net.telviria.rikka.advanced;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;

public class AdvancedProjectileProtection extends AdvancedProtection {

    @Override
    public int m_7205_(int level, DamageSource source) {
        // f_268738_ is checked first and wins over f_268524_; at level 2 a matching source gives 8
        // + 2*4 = 16.
        if (source.m_269533_(DamageTypeTags.f_268738_))
            return 0;
        else
            return source.m_269533_(DamageTypeTags.f_268524_) ? 8 + level * 4 : 0;
    }

    @Override
    public String getRegistryName() {
        return "advanced_projectile_protection";
    }
}
