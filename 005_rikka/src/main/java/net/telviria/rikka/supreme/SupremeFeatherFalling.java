/*
 * Supreme feather falling. It keeps AdvancedFeatherFalling's behavior but overrides m_7205_ with a
 * larger level-scaled value for one damage tag.
 */
package net.telviria.rikka.supreme;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.telviria.rikka.advanced.AdvancedFeatherFalling;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public class SupremeFeatherFalling extends AdvancedFeatherFalling implements Supreme, Luxurious {


    @Override
    public String getRegistryName() {
        return "supreme_feather_falling";
    }

    @Override
    public int m_7205_(int pLevel, DamageSource pSource) {
            // Level 1 gives 12 + 24 + 12 = 48 and level 2 gives 60. Sources without f_268549_ give
            // 0.
            return pSource.m_269533_(DamageTypeTags.f_268549_) ? 12 + 24 + pLevel * 12 : 0;
    }
}
