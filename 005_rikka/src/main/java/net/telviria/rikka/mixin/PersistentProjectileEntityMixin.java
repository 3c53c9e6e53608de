/*
 * Adds IPersistentProjectileEntity to arrows: BowItemMixin sets the flame burn time through it,
 * and an entity the burning arrow hits then burns for that many ticks.
 */
package net.telviria.rikka.mixin;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.phys.EntityHitResult;
import net.telviria.rikka.interfaces.mixin.IPersistentProjectileEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractArrow.class)
public abstract class PersistentProjectileEntityMixin implements IPersistentProjectileEntity {

    /**
     * Stays zero, leaving the vanilla burn, until setBurnTick assigns it.
     */
    private int burnTick;

    @Inject(
            method = "onEntityHit",
            at = @At("TAIL")
    )
    private void onEntityHit(EntityHitResult entityHitResult, CallbackInfo ci) {
        final Entity target = entityHitResult.m_82443_();
        if (this.burnTick > 0 && target.m_6060_()) {
            target.m_7311_(this.burnTick);
        }
    }

    @Override
    public void setBurnTick(int burnTick) {
        this.burnTick = burnTick;
    }
}
