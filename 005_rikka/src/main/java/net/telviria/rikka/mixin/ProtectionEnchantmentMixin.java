/*
 * Changes two values that ProtectionEnchantment computes, the fire duration and the explosion
 * knockback for an entity, just before the original code returns them. Each handler reads the
 * pending return value and asks EnchantmentHelper.m_44836_ for the entity's advanced and supreme
 * variant values. It then subtracts a level-scaled share of the current value, first for the
 * advanced variant and then for the supreme one on what is left. When neither variant is positive,
 * the original result passes through unchanged.
 */
package net.telviria.rikka.mixin;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.ProtectionEnchantment;
import net.telviria.rikka.SMEEnchantmentsRegistry;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ProtectionEnchantment.class)
public abstract class ProtectionEnchantmentMixin {

    @Inject(method = "transformFireDuration", at = @At("RETURN"), cancellable = true)
    private static void transformFireDuration(LivingEntity pEntity, int pDurationTime, CallbackInfoReturnable<Integer> cir) {
        int advEnch = EnchantmentHelper.m_44836_(SMEEnchantmentsRegistry.ADVANCED_FIRE_PROTECTION, pEntity);
        int supEnch = EnchantmentHelper.m_44836_(SMEEnchantmentsRegistry.SUPREME_FIRE_PROTECTION, pEntity);
        int time = cir.getReturnValue();
        if (advEnch > 0) {
            // The factor is 0.6 plus 0.05 per level, so level 2 gives 0.7. The supreme step below
            // works on the already reduced time, so the two reductions compound.
            time -= Mth.m_14143_((float) time * (0.6F + 0.05F * (float) advEnch));
        }
        if (supEnch > 0) {
            time -= Mth.m_14143_((float) time * (0.8F + 0.05F * (float) supEnch));
        }
        // The result is replaced only when a variant is present, which keeps the vanilla value for
        // all other entities.
        if (advEnch > 0 || supEnch > 0) {
            cir.setReturnValue(time);
            cir.cancel();
        }
    }

    @Inject(method = "transformExplosionKnockback", at = @At("RETURN"), cancellable = true)
    private static void transformExplosionKnockback(LivingEntity pEntity, double pVelocity, CallbackInfoReturnable<Double> cir) {
        int advEnch = EnchantmentHelper.m_44836_(SMEEnchantmentsRegistry.ADVANCED_BLAST_PROTECTION, pEntity);
        int supEnch = EnchantmentHelper.m_44836_(SMEEnchantmentsRegistry.SUPREME_BLAST_PROTECTION, pEntity);
        double velocity = cir.getReturnValueD();
        if (advEnch > 0) {
            // This uses the same factors as the fire handler; for example, supreme level 1 gives
            // 0.8 + 0.05 = 0.85. Velocity is narrowed to float before scaling.
            velocity -= (double) ((float) velocity * (0.6F + 0.05F * (float) advEnch));
        }
        if (supEnch > 0) {
            velocity -= (double) ((float) velocity * (0.8F + 0.05F * (float) supEnch));
        }
        if (advEnch > 0 || supEnch > 0) {
            cir.setReturnValue(velocity);
            cir.cancel();
        }
    }
}
