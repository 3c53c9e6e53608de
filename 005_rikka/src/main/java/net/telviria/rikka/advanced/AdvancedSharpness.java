/*
 * Defines an AdvancedDamageEnchantment that applies to every MobType. Its bonus damage and
 * m_6183_/m_6175_ values grow linearly with level.
 */
package net.telviria.rikka.advanced;

import net.minecraft.world.entity.MobType;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Advanced;

public class AdvancedSharpness extends AdvancedDamageEnchantment implements Advanced, Extreme {

    @Override
    public boolean isValidEntityGroup(MobType group) {
        return true;
    }

    @Override
    public float getBonusDamage(int level) {
        // Level 1 gives 3.5, level 3 gives 3.5 + 2*0.75 = 5.0; level 0 or below is clamped to 3.5.
        return 3.5f + Math.max(0, level - 1) * 0.75f;
    }

    @Override
    public int m_6183_(int level) {
        return 20 + (level - 1) * 15;
    }

    @Override
    public int m_6175_(int level) {
        // Always 20 above m_6183_; level 3 gives 50 and 70.
        return m_6183_(level) + 20;
    }

    @Override
    public String getRegistryName() {
        return "advanced_sharpness";
    }
}
