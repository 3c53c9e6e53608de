/*
 * Supreme blast protection. It overrides m_7205_ to return a level-scaled value for one damage tag
 * and 0 for everything else.
 */
package net.telviria.rikka.supreme;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.telviria.rikka.advanced.AdvancedBlastProtection;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public class SupremeBlastProtection extends AdvancedBlastProtection implements Supreme, Luxurious {

    @Override
    public int m_7205_(int pLevel, DamageSource pSource) {
        // The f_268738_ check comes first, so a source that carries both tags gets 0.
        if (pSource.m_269533_(DamageTypeTags.f_268738_)) {
            return 0;
        } else if (pSource.m_269533_(DamageTypeTags.f_268415_)) {
            // Level 1 gives 8 + 16 + 8 = 32, and each further level adds 8.
            return 8 + 16 + pLevel * 8;
        }
        return 0;
    }

    @Override
    public String getRegistryName() {
        return "supreme_blast_protection";
    }
}
