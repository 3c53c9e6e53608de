/*
 * Supreme tier of sharpness, built on SupremeDamageEnchantment and applying to every MobType. Its
 * bonus damage and m_6183_/m_6175_ values grow linearly with level, raised over AdvancedSharpness
 * as SupremeBaneOfArthropods is over AdvancedBaneOfArthropods.
 */
package net.telviria.rikka.supreme;

import net.minecraft.world.entity.MobType;

public class SupremeSharpness extends SupremeDamageEnchantment {

    @Override
    public boolean isValidEntityGroup(MobType group) {
        return true;
    }

    @Override
    public float getBonusDamage(int level) {
        // Twice Advanced's base and a third more per level: level 1 gives 7, level 5 gives 7 + 4 =
        // 11; level 0 or below is clamped to 7.
        return 7.0f + Math.max(0, level - 1);
    }

    @Override
    public int m_6183_(int level) {
        return 30 + (level - 1) * 20;
    }

    @Override
    public int m_6175_(int level) {
        return m_6183_(level) + 20;
    }

    @Override
    public String getRegistryName() {
        return "supreme_sharpness";
    }
}
