/*
 * Adds the advanced and supreme channeling variants to thrown tridents. One handler runs right
 * after the lightning call inside onHitEntity. It captures that method's locals and sets a
 * channeling level on the bolt, based on the trident's stored item stack. The other handler runs
 * as hasChanneling returns and forces a true result when either variant is positive. Both handlers
 * read the shadowed f_37555_ stack, and neither writes to it.
 */
package net.telviria.rikka.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.phys.EntityHitResult;
import net.telviria.rikka.SMEEnchantmentsRegistry;
import net.telviria.rikka.interfaces.mixin.ILightningEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(ThrownTrident.class)
public class TridentEntityMixin {

    /**
     * Shadowed item stack held by the trident. Both handlers query the channeling variants against
     * this stack.
     */
    @Shadow
    private ItemStack f_37555_;

    /**
     * CAPTURE_FAILHARD requires the parameters after ci to match the target method's locals in
     * type and order. A mismatch makes the injection fail outright rather than being skipped.
     */
    @Inject(method = "onHitEntity", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/entity/LightningBolt;setCause(Lnet/minecraft/server/level/ServerPlayer;)V",
            shift = At.Shift.AFTER), locals = LocalCapture.CAPTURE_FAILHARD)
    public void onEntityHit(EntityHitResult entityHitResult, CallbackInfo ci, Entity entity, float f, Entity entity2, DamageSource damageSource, SoundEvent soundEvent, float g, BlockPos blockPos, LightningBolt lightningEntity) {
        // This is a reference comparison with ItemStack.f_41583_; only a different stack is
        // queried.
        if (this.f_37555_ != ItemStack.f_41583_) {
            int advEnch = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.ADVANCED_CHANNELING, this.f_37555_);
            int supEnch = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.SUPREME_CHANNELING, this.f_37555_);
            if (lightningEntity instanceof ILightningEntity lightning) {
                // Supreme takes precedence when both are present. Supreme level 2 gives 2*3 + 2 =
                // 8, while advanced level 2 alone gives 2*2 + 1 = 5. A bolt that does not
                // implement ILightningEntity is left unchanged.
                if (supEnch > 0) {
                    lightning.setChannelingLevel(supEnch * 3 + 2);
                } else if (advEnch > 0) {
                    lightning.setChannelingLevel(advEnch * 2 + 1);
                }
            }
        }
    }

    @Inject(method = "hasChanneling", at = @At("RETURN"), cancellable = true)
    public void hasChanneling(CallbackInfoReturnable<Boolean> cir) {
        int advEnch = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.ADVANCED_CHANNELING, this.f_37555_);
        int supEnch = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.SUPREME_CHANNELING, this.f_37555_);
        // With neither variant positive, the method returns without touching cir, so the original
        // result stands.
        if (advEnch <= 0 && supEnch <= 0) {
            return;
        } else {
            cir.setReturnValue(true);
            cir.cancel();
        }
    }
}
