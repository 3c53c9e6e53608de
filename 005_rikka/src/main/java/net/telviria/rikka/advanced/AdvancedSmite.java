/*
 * Defines an AdvancedDamageEnchantment that only counts one MobType. For that type it gives a
 * large per-level damage bonus. On hit, m_7677_ applies a MobEffects effect whose duration and
 * amplifier scale with level, but only to living targets of that type.
 */
package net.telviria.rikka.advanced;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Advanced;

public class AdvancedSmite extends AdvancedDamageEnchantment implements Advanced, Extreme {

    @Override
    public boolean isValidEntityGroup(MobType group) {
        return group == MobType.f_21641_;
    }

    @Override
    public float getBonusDamage(int level) {
        // Level 1 gives 15, level 2 gives 15 + 3.75 = 18.75; levels at or below 1 stay at 15.
        return 15 + Math.max(0, level - 1) * 3.75f;
    }

    @Override
    public int m_6183_(int level) {
        return 20 + (level - 1) * 15;
    }

    @Override
    public int m_6175_(int level) {
        return m_6183_(level) + 20;
    }

    @Override
    public void m_7677_(LivingEntity user, Entity target, int level) {
        if (target instanceof LivingEntity livingEntity) {
            // Level 0 or below applies nothing, as do targets outside the accepted MobType.
            if (level > 0 && this.isValidEntityGroup(livingEntity.m_6336_())) {
                // Duration is 41 + 20*level plus a random draw bounded by 20*level; level 2 gives
                // 81 plus that draw.
                int duration = 41 + user.m_217043_().m_188503_(20 * level) + 20 * level;
                // The amplifier simplifies to level + 1, e.g. 3 at level 2.
                livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, duration, 2 + level - 1));
            }
        }
    }

    @Override
    public String getRegistryName() {
        return "advanced_smite";
    }
}
