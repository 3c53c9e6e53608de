/*
 * Supreme damage enchantment that matches a single mob type. Its bonus damage and two level-based
 * integers grow linearly with level. In m_7677_ it applies a MobEffectInstance to a matching
 * living target, with duration and amplifier that scale with level.
 */
package net.telviria.rikka.supreme;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;

public class SupremeBaneOfArthropods extends SupremeDamageEnchantment {

    @Override
    public boolean isValidEntityGroup(MobType pMobType) {
        return pMobType == MobType.f_21642_;
    }

    @Override
    public float getBonusDamage(int level) {
        // Level 1 gives 30 and level 3 gives 30 + 2*5 = 40. Math.max keeps levels of 1 or below at
        // 30.
        return 30.0F + Math.max(0, level - 1) * 5.0F;
    }

    public int m_6183_(int pEnchantmentLevel) {
        // Level 1 gives 30 and level 3 gives 30 + 2*20 = 70.
        return 30 + (pEnchantmentLevel - 1) * 20;
    }

    public int m_6175_(int pEnchantmentLevel) {
        // This value always sits 20 above m_6183_ for the same level.
        return m_6183_(pEnchantmentLevel) + 20;
    }

    @Override
    public String getRegistryName() {
        return "supreme_bane_of_arthropods";
    }

    public void m_7677_(LivingEntity pUser, Entity pTarget, int pLevel) {
        if (pTarget instanceof LivingEntity) {
            LivingEntity livingentity = (LivingEntity) pTarget;
            if (pLevel > 0 && this.isValidEntityGroup(livingentity.m_6336_())) {
                // At level 2 this is 125 + m_188503_(70) + 70. The pLevel > 0 guard keeps the
                // bound passed to m_188503_ positive. The amplifier below is 7 + 2*2 = 11.
                int duration = 125 + pUser.m_217043_().m_188503_(35 * pLevel) + (35 * pLevel);
                livingentity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, duration,7 + pLevel * 2));
            }
        }
    }

}
