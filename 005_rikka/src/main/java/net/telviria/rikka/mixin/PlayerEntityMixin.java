/*
 * Adds the mod's tiered enchantments to player combat and mining. Values are read from the stack
 * given by m_21205_, or from the player for aqua affinity. They raise the shield-disable chance,
 * add an extra sweep around the target, add knockback, and scale or add to the dig speed. The
 * sweep hook runs inside attack right after the sweeping multiplier is computed and does its own
 * area search, hits and sound, while attack itself carries on afterwards.
 */
package net.telviria.rikka.mixin;

import java.util.Iterator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.telviria.rikka.SMEEnchantmentsRegistry;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(Player.class)
public class PlayerEntityMixin {

    @ModifyVariable(
            method = "disableShield",
            at = @At(value = "STORE", ordinal = 0),
            ordinal = 0
    )
    private float axeDisableShield(float chance) {
        Player player = (Player) (Object) this;

        int adv = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.ADVANCED_EFFICIENCY, player.m_21205_());
        int sup = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.SUPREME_EFFICIENCY, player.m_21205_());

        // The float and double terms are summed as a double and cast back by +=. ADVANCED 1 adds
        // 0.1, and SUPREME 2 adds 0.3 + 0.3 = 0.6.
        chance += adv * 0.1f
                + (sup > 0
                ? 0.3f + 0.15D * sup
                : 0.0D);

        return chance;
    }

    /**
     * CAPTURE_FAILHARD makes Mixin fail if the captured locals no longer match attack's locals, so
     * the parameters after ci must follow the target's local variable order.
     */
    @Inject(
            method = "attack",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/item/enchantment/EnchantmentHelper;getSweepingDamageRatio(Lnet/minecraft/world/entity/LivingEntity;)F",
                    shift = At.Shift.AFTER
            ),
            locals = LocalCapture.CAPTURE_FAILHARD
    )
    private void sweep(Entity target, CallbackInfo ci, float baseDamage, float damageBonus, float knockbackBonus, boolean critical, boolean sprinting, int knockback, boolean crit, boolean sweep, double reach, float sweepMultiplier, boolean attackedAfterCharge, int fireAspect, Vec3 sweepVec) {
        Player player = (Player) (Object) this;
        int adv = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.ADVANCED_SWEEPING_EDGE, player.m_21205_());
        int sup = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.SUPREME_SWEEPING_EDGE, player.m_21205_());
        if (adv > 0 || sup > 0) {
            // The box grows on each axis. With SUPREME 1 and no ADVANCED, x and z grow by 1 + 3.5
            // = 4.5 and y by 0.25 + 1.15 = 1.4.
            double aoeX = adv * 0.75D +
                    (sup > 0
                            ? 2.25D + sup * 1.25D
                            : 0.0D);
            double aoeY = adv * 0.25D +
                    (sup > 0
                       ? 0.75D + 0.4D * sup
                       : 0.0D);
            double aoeZ = adv * 0.75D +
                    (sup > 0
                            ? 2.25D + sup * 1.25D
                            : 0.0D);

            List<LivingEntity> list = player.m_20193_().m_45976_(LivingEntity.class, target.m_20191_().m_82377_(1.0D + aoeX, 0.25D + aoeY, 1.0D +  aoeZ));
            Iterator iterator = list.iterator();

            while (true) {
                LivingEntity livingEntity;
                // The nested loops skip the player, the target, anything m_7307_ accepts, and
                // armor stands for which m_31677_ is true. Once the iterator runs out, the hook
                // plays the sound, calls m_36346_ and returns.
                do {
                    do {
                        do {
                            do {
                                if (!iterator.hasNext()) {
                                    player.m_20193_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12317_, player.m_5720_(), 1.0F, 1.0F);
                                    player.m_36346_();
                                    return;
                                }

                                livingEntity = (LivingEntity) iterator.next();
                            } while (livingEntity == player);
                        } while (livingEntity == target);
                    } while (player.m_7307_(livingEntity));
                } while (livingEntity instanceof ArmorStand && ((ArmorStand) livingEntity).m_31677_());

                // A hit needs the squared distance from m_20280_ to be below the squared radius.
                // SUPREME 1 gives a radius of 3 + 3.5 = 6.5, so the distance must be below 42.25.
                // Each hit deals the unscaled baseDamage.
                if (target == livingEntity || player.m_20280_(livingEntity) < Math.pow(3.0D + adv * 0.75D + (sup > 0 ? 2.25D + sup * 1.25D : 0.0D), 2)) {
                    // 0.017453292F converts degrees to radians for the knockback direction.
                    livingEntity.m_147240_(0.4F, Mth.m_14031_(player.m_146908_() * 0.017453292F), -Mth.m_14089_(player.m_146908_() * 0.017453292F));
                    livingEntity.m_6469_(player.m_269291_().m_269075_(player), baseDamage);
                }
            }
        }
    }

    /**
     * Only the first store to the first int local of attack passes through here. ADVANCED 1
     * together with SUPREME 1 adds 2 + 4 = 6.
     */
    @ModifyVariable(
            method = "attack",
            at = @At(value = "STORE", ordinal = 0),
            ordinal = 0
    )
    private int modifyKnockback(int amount) {
        Player player = (Player) (Object) this;
        amount += 2 * EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.ADVANCED_KNOCKBACK, player.m_21205_()) +
                4 * EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.SUPREME_KNOCKBACK, player.m_21205_());

        return amount;
    }

    @Inject(
            method = "getDigSpeed(Lnet/minecraft/world/level/block/state/BlockState;Lnet/minecraft/core/BlockPos;)F",
            at = @At(value = "RETURN"),
            cancellable = true
    )
    private void modifyBlockBreakingSpeed(BlockState block, BlockPos pos, CallbackInfoReturnable cir) {
        Player player = (Player) (Object) this;
        // SUPREME is tested first, so with both tiers the result is multiplied by 25 rather than
        // 12.5.
        if (player.m_204029_(FluidTags.f_13131_)) {
            int adv = EnchantmentHelper.m_44836_(SMEEnchantmentsRegistry.ADVANCED_AQUA_AFFINITY, player);
            int sup = EnchantmentHelper.m_44836_(SMEEnchantmentsRegistry.SUPREME_AQUA_AFFINITY, player);
            if (sup > 0) {
                cir.setReturnValue(cir.getReturnValueF() * 25.0f);
                cir.cancel();
            } else if (adv > 0) {
                cir.setReturnValue(cir.getReturnValueF() * 12.5f);
                cir.cancel();
            }
        }
    }

    /**
     * Only the first store to the first float local of getDigSpeed passes through here, and only
     * values above 1 are raised.
     */
    @ModifyVariable(
            method = "getDigSpeed(Lnet/minecraft/world/level/block/state/BlockState;Lnet/minecraft/core/BlockPos;)F",
            at = @At(value = "STORE", ordinal = 0),
            ordinal = 0
    )
    private float getBlockBreakingSpeed(float amount) {
        Player player = (Player) (Object) this;
        if (amount > 1.0F) {
            ItemStack stack = player.m_21205_();
            int adv = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.ADVANCED_EFFICIENCY, stack);
            int sup = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.SUPREME_EFFICIENCY, stack);
            // A stack for which m_41619_ is true gets no bonus from either tier.
            if (adv > 0 && !stack.m_41619_()) {
                // ADVANCED 2 adds 8 + 26 = 34. The SUPREME bonus below is added as well, so the
                // two tiers stack; SUPREME 2 adds 16 + 151 = 167.
                amount += (float) (adv * adv * adv + 26);
            }

            if (sup > 0 && !stack.m_41619_()) {
                amount += (float) (sup * sup * sup * sup + 151);
            }
        }

        return amount;
    }
}
