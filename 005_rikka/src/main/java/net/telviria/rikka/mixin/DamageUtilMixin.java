/*
 * Adjusts the damage CombatRules.getInflictedDamage returns, applying extra reduction for
 * protection above 20 on top of the value the target method already computed.
 */
package net.telviria.rikka.mixin;

import net.minecraft.world.damagesource.CombatRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CombatRules.class)
public abstract class DamageUtilMixin {

    @Inject(method = "getInflictedDamage", at = @At(value = "RETURN"), cancellable = true)
    private static void getInflictedDamage(float damageDealt, float protection, CallbackInfoReturnable<Float> cir) {
        // Every further 20 points of protection above 20 reduce the damage by up to 20%
        float damage = cir.getReturnValueF();
        boolean shouldCancel = false;

        // Protection is lowered by 20 before each step, so only the part above 20 counts. Example:
        // protection 50 gives steps of 30 (×0.8) and 10 (×0.9), then −10 ends the loop, for a
        // total of damage ×0.72. Protection of 20 or less leaves the computed result as it is.
        do {
            protection -= 20.0F;

            if (protection <= 0.0F) {
                break;
            }

            damage *= (1.0F - Math.min(protection, 20.0F) / 100.0F);
            shouldCancel = true;
        } while (true);

        if (shouldCancel) {
            cir.setReturnValue(damage);
            cir.cancel();
        }
    }
}
