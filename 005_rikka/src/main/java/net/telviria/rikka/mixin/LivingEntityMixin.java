/*
 * Changes several LivingEntity calculations for the mod's enchantment tiers: the soul speed level
 * used for the boost, the chance of losing air underwater, and the friction used while moving
 * through water. Each hook reads tier values for the entity through m_44836_ or m_44922_. It then
 * replaces a single call result, return value or stored local inside the target method.
 */
package net.telviria.rikka.mixin;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.material.FluidState;
import net.telviria.rikka.SMEEnchantmentsRegistry;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {

    @Redirect(
            method = "addSoulSpeedBoostIfNeeded",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/enchantment/EnchantmentHelper;getEquipmentLevel(Lnet/minecraft/enchantment/Enchantment;Lnet/minecraft/entity/LivingEntity;)I"
            )
    )
    private int modifyAddSoulSpeedBoostIfNeeded(Enchantment enchantment, LivingEntity entity) {
        // The redirected call's own arguments are ignored, and the levels are re-read for
        // Enchantments.f_44976_ and the two tiers. SUPREME 1 gives 3 + 9 = 12 and ADVANCED 1 gives
        // 2 + 3 = 5; with neither tier, the plain level is used.
        int level = EnchantmentHelper.m_44836_(Enchantments.f_44976_, entity);
        int adv = EnchantmentHelper.m_44836_(SMEEnchantmentsRegistry.ADVANCED_SOUL_SPEED, entity) * 2;
        int sup = EnchantmentHelper.m_44836_(SMEEnchantmentsRegistry.SUPREME_SOUL_SPEED, entity) * 3;

        return sup > 0
                ? sup + 9
                : adv > 0
                ? adv + 3
                : level;
    }

    @Inject(
            method = "getNextAirUnderwater",
            at = @At(value = "RETURN"),
            cancellable = true
    )
    private void modifyGetNextAirUnderwater(int air, CallbackInfoReturnable<Integer> cir) {
        LivingEntity e = (LivingEntity) (Object) this;
        int sup = EnchantmentHelper.m_44836_(SMEEnchantmentsRegistry.SUPREME_RESPIRATION, e);
        int adv = EnchantmentHelper.m_44836_(SMEEnchantmentsRegistry.ADVANCED_RESPIRATION, e);

        // Works from the incoming air value, not from the target method's return. SUPREME 1 loses
        // one air only when m_188503_(14) returns 0 or less; for ADVANCED 1 the bound is 6.
        int oxygen = air;

        if (sup > 0) {
            oxygen = e.m_217043_().m_188503_(sup * 4 + 10) > 0
                    ? oxygen
                    : oxygen - 1;
        } else if (adv > 0) {
            oxygen = e.m_217043_().m_188503_(adv * 2 + 4) > 0
                    ? oxygen
                    : oxygen - 1;
        }

        // Without either tier, the return value computed by the target method stays in place.
        if (sup > 0 || adv > 0) {
            cir.setReturnValue(oxygen);
            cir.cancel();
        }
    }

    @ModifyConstant(
            method = "travel",
            constant = @Constant(
                    floatValue = 3.0f,
                    ordinal = 1
            )
    )
    private float modifyTravel(float constant) {
        LivingEntity entity = (LivingEntity) (Object) this;
        float depthStriderLevel = (float) EnchantmentHelper.m_44922_(entity);
        if (depthStriderLevel > 3.0f && entity.m_21023_(MobEffects.f_19593_)) {
            float excess = depthStriderLevel - 3.0f;
            excess = excess / 2.0f;
            depthStriderLevel = 3.0f + excess;
        }

        return depthStriderLevel;
    }

    /**
     * A shadow stub bound to the target method, used in the friction condition below.
     */
    @Shadow
    protected boolean m_6129_() {
        throw new IllegalArgumentException("Mixin failed to shadow LivingEntity#shouldSwimInFluids");
    }

    @ModifyVariable(
            method = "travel",
            at = @At("STORE"),
            ordinal = 0
    )
    private float modifyFrictionUnderwater(float friction) {
        LivingEntity e = (LivingEntity) (Object) this;
        // Friction is adjusted only when m_20069_ and m_6129_ hold and m_203441_ rejects the fluid
        // state at the entity's m_20183_ position.
        FluidState fluidState = e.m_20193_().m_6425_(e.m_20183_());
        if (e.m_20069_() && m_6129_() && !e.m_203441_(fluidState)) {
            float depthStriderLevel = (float) EnchantmentHelper.m_44922_(e);
            // Above 3, the excess adds friction, capped at 0.94. A value of 5 adds 2 × 0.015 +
            // 0.01 = 0.04. A value of 12 has excess 9, which is over 6, so it adds 3 × 0.03 + 0.1
            // = 0.19.
            if (depthStriderLevel > 3.0f) {
                depthStriderLevel -= 3.0f;
                if (depthStriderLevel > 6.0f) {
                    depthStriderLevel -= 6.0f;
                    return Math.min(friction + depthStriderLevel * 0.03f + 0.1f, 0.94f);
                } else {
                    return Math.min(friction + depthStriderLevel * 0.015f + 0.01f, 0.94f);
                }
            }
        }

        return friction;
    }
}
