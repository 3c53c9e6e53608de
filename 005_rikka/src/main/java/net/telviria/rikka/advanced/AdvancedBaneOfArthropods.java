/*
 * A damage enchantment built on AdvancedDamageEnchantment whose bonus applies only to targets of
 * MobType f_21642_. For such living targets, m_7677_ also applies MobEffects.f_19597_ with a
 * level-scaled duration and amplifier.
 */
package net.telviria.rikka.advanced;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;

public class AdvancedBaneOfArthropods extends AdvancedDamageEnchantment {
    @Override
    public boolean isValidEntityGroup(MobType group) {
        return group == MobType.f_21642_;
    }

    @Override
    public float getBonusDamage(int level) {
        // The result is a flat 15 at level 1 plus 3.75 per extra level, so level 3 gives 15 + 2 *
        // 3.75 = 22.5; any level at or below 1 gives 15 because of the max(0, ...).
        return 15.0F + (float)Math.max(0, level - 1) * 3.75F;
    }

    public int m_6183_(int level) {
        // Level 1 gives 20 and each further level adds 15, so level 3 gives 50; m_6175_ adds 20 on
        // top of that.
        return 20 + (level - 1) * 15;
    }

    public int m_6175_(int level) {
        return this.m_6183_(level) + 20;
    }

    public void m_7677_(LivingEntity user, Entity target, int level) {
        if (target instanceof LivingEntity livingEntity) {
            if (level > 0 && this.isValidEntityGroup(livingEntity.m_6336_())) {
                // The duration is 75 plus 25 * level plus a random int drawn with bound 25 *
                // level; the level > 0 guard above keeps that bound positive.
                int duration = 75 + user.m_217043_().m_188503_(25 * level) + 25 * level;
                // The amplifier is 4 + level - 1, so level 1 gives 4 and level 3 gives 6.
                livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, duration, 4 + level - 1));
            }
        }

    }

    @Override
    public String getRegistryName() {
        return "advanced_bane_of_arthropods";
    }
}
