/*
 * Supreme tier of smite, built on SupremeDamageEnchantment; its bonus counts only one MobType. The
 * bonus damage and m_6183_/m_6175_ values are those of SupremeBaneOfArthropods and SupremeImpaling;
 * its on-hit Weakness is raised over AdvancedSmite's as SupremeBaneOfArthropods' Slowness is.
 */
package net.telviria.rikka.supreme;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;

public class SupremeSmite extends SupremeDamageEnchantment {

    @Override
    public boolean isValidEntityGroup(MobType group) {
        return group == MobType.f_21641_;
    }

    @Override
    public float getBonusDamage(int level) {
        // Level 1 gives 30, level 2 gives 30 + 5 = 35; levels at or below 1 stay at 30.
        return 30.0F + Math.max(0, level - 1) * 5.0F;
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
        return "supreme_smite";
    }

    @Override
    public void m_7677_(LivingEntity user, Entity target, int level) {
        if (target instanceof LivingEntity livingEntity) {
            if (level > 0 && this.isValidEntityGroup(livingEntity.m_6336_())) {
                int duration = 125 + user.m_217043_().m_188503_(35 * level) + 35 * level;
                livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, duration, 7 + level * 2));
            }
        }
    }

}
