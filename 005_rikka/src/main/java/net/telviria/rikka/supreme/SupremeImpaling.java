/*
 * Supreme impaling. It overrides the per-mob-type damage bonus and two level-based integers
 * inherited from AdvancedImpaling.
 */
package net.telviria.rikka.supreme;

import net.minecraft.world.entity.MobType;
import net.telviria.rikka.advanced.AdvancedImpaling;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public class SupremeImpaling extends AdvancedImpaling implements Supreme, Luxurious {

    @Override
    public float m_7335_(int level, MobType pCreatureType) {
        // Only MobType.f_21644_ gets a bonus. Level 1 gives 30 and level 4 gives 30 + 3*5 = 45;
        // every other type gets 0.
        return pCreatureType == MobType.f_21644_ ? 30.0F + Math.max(0, level - 1) * 5.0F : 0.0F;
    }

    @Override
    public int m_6183_(int pEnchantmentLevel) {
        // Level 1 gives 20 and level 3 gives 20 + 2*15 = 50. m_6175_ adds a fixed 20 to this
        // value.
        return 20 + (pEnchantmentLevel - 1) * 15;
    }

    @Override
    public int m_6175_(int pEnchantmentLevel) {
        return m_6183_(pEnchantmentLevel) + 20;
    }

    @Override
    public String getRegistryName() {
        return "supreme_impaling";
    }
}
