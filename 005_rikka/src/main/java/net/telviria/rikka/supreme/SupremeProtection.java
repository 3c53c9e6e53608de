/*
 * Supreme protection. It keeps AdvancedProtection's behavior but returns a level-scaled m_7205_
 * value for every damage source.
 */
package net.telviria.rikka.supreme;

import net.minecraft.world.damagesource.DamageSource;
import net.telviria.rikka.advanced.AdvancedProtection;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public class SupremeProtection extends AdvancedProtection implements Supreme, Luxurious {

    @Override
    public String getRegistryName() {
        return "supreme_protection";
    }

    @Override
    public int m_7205_(int pLevel, DamageSource pSource) {
        // The source is ignored. Level 1 gives 12 + 4 = 16 and level 4 gives 28.
        return 12 + pLevel * 4;
    }
}
