/*
 * Supreme projectile protection. It overrides m_7205_ to return a level-scaled value for one
 * damage tag and 0 for all other sources.
 */
package net.telviria.rikka.supreme;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.telviria.rikka.advanced.AdvancedProjectileProtection;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public class SupremeProjectileProtection extends AdvancedProjectileProtection implements Supreme, Luxurious {

    @Override
    public int m_7205_(int pLevel, DamageSource pSource) {
        // This check runs before the f_268524_ test, so a source tagged with both still gets 0.
        if (pSource.m_269533_(DamageTypeTags.f_268738_)) {
            return 0;
        } else if (pSource.m_269533_(DamageTypeTags.f_268524_)) {
            // Level 1 gives 8 + 16 + 8 = 32 and level 2 gives 40.
            return 8 + 16 + pLevel * 8;
        }
        return 0;
    }

    @Override
    public String getRegistryName() {
        return "supreme_projectile_protection";
    }
}
