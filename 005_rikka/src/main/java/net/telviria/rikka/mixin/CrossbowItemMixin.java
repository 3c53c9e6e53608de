/*
 * Changes crossbow behaviour for the advanced and supreme quick charge, piercing and multishot
 * enchantments. getPullTime and createArrow rewrite the return values of their target methods.
 * When a multishot level is present, loadProjectiles and shootAll take over the rest of their
 * target methods. They load extra projectiles and then fire them across a fan of angles through
 * shadowed private methods of CrossbowItem. The shot counts in loadProjectiles, 5 or 7, match the
 * angle spreads in shootAll, -20 to 20 or -30 to 30 in steps of 10.
 */
package net.telviria.rikka.mixin;

import java.util.List;

import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.telviria.rikka.SMEEnchantmentsRegistry;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(CrossbowItem.class)
public abstract class CrossbowItemMixin {
    @Inject(
            method = "getPullTime",
            at = @At(value = "RETURN"),
            locals = LocalCapture.CAPTURE_FAILHARD,
            cancellable = true
    )
    private static void getPullTime(ItemStack stack, CallbackInfoReturnable<Integer> cir, int pullTime) {
        // The captured pullTime local is not used; whenever either level is above zero, the
        // vanilla result is replaced outright.
        int adv_quickcharge = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.ADVANCED_QUICK_CHARGE, stack);
        int sup_quickcharge = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.SUPREME_QUICK_CHARGE, stack);
        // Supreme wins over advanced: supreme level 1 gives 6 and level 3 gives 0, while advanced
        // level 2 gives 9. Math.max keeps the result from going negative.
        if (sup_quickcharge > 0) {cir.setReturnValue(Math.max(0, 9 - 3 * sup_quickcharge)); cir.cancel();}
        else if (adv_quickcharge > 0) {cir.setReturnValue(Math.max(0, 15 - 3 * adv_quickcharge)); cir.cancel();}
    }

    @Inject(
            method = "createArrow",
            at = @At(value = "TAIL"),
            cancellable = true
    )
    private static void createArrow(Level world, LivingEntity entity, ItemStack stack, ItemStack arrow, CallbackInfoReturnable<AbstractArrow> cir) {
        int adv = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.ADVANCED_PIERCING, stack);
        int sup = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.SUPREME_PIERCING, stack);

        if (adv > 0 || sup > 0) {
            // Both enchantments add together: supreme 1 with advanced 2 gives 16 + 9 = 25.
            int pierce = (sup > 0 ? 12 + sup * 4 : 0) + (adv > 0 ? 5 + adv * 2 : 0);
            // Clamped to 0..127 so the byte cast cannot wrap to a negative value.
            pierce = Mth.m_14045_(pierce, 0, 127);
            // Changes the arrow the target method already produced, and cancel keeps that returned
            // value.
            cir.getReturnValue().m_36767_((byte) pierce);
            cir.cancel();
        }
    }

    /**
     * Mixin binds these declarations to CrossbowItem's own private static methods; the bodies run
     * only if that binding fails.
     */
    @Shadow private static List<ItemStack> m_40941_(ItemStack crossbow) { throw new IllegalStateException("Mixin failed to call CrossbowItem#getProjectiles"); }
    @Shadow private static void m_40894_(Level world, LivingEntity shooter, InteractionHand hand, ItemStack crossbow, ItemStack projectile, float soundPitch, boolean creative, float speed, float divergence, float simulated) { throw new IllegalStateException("Mixin failed to call CrossbowItem#shoot"); }
    @Shadow private static void m_40905_(Level world, LivingEntity entity, ItemStack stack) { throw new IllegalStateException("Mixin failed to call CrossbowItem#postShoot"); }

    @Inject(
            method = "loadProjectiles",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/enchantment/EnchantmentHelper;getLevel(Lnet/minecraft/enchantment/Enchantment;Lnet/minecraft/item/ItemStack;)I", shift = At.Shift.AFTER),
            cancellable = true
    )
    private static void loadProjectiles(LivingEntity shooter, ItemStack crossbow, CallbackInfoReturnable<Boolean> cir) {
        // The crossbow is passed as the crossbow argument of m_40862_ below, so the levels are
        // read from that stack.
        int adv = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.ADVANCED_MULTISHOT, crossbow);
        int sup = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.SUPREME_MULTISHOT, crossbow);

        if (adv > 0 || sup > 0) {
            // Once this branch is taken, cancelling stops the rest of the target method; every
            // path below sets the return value.
            cir.cancel();
            // The count depends only on which enchantment is present, not on its level: 7 for
            // supreme, otherwise 5.
            int shotCount = sup > 0 ? 5 + 2 : 5;
            boolean creative = shooter instanceof Player && ((Player)shooter).m_150110_().f_35937_;
            ItemStack itemStack = shooter.m_6298_(crossbow);
            // template keeps an unchanged copy, so each later shot gets a fresh copy instead of
            // the stack the first shot used.
            ItemStack template = itemStack.m_41777_();

            for (int shot = 0; shot < shotCount; shot ++){
                if (shot > 0) {
                    itemStack = template.m_41777_();
                }

                // For a creative shooter an empty stack is replaced with Items.f_42412_, and
                // template is refreshed so the remaining shots copy it.
                if (itemStack.m_41619_() && creative) {
                    itemStack = new ItemStack(Items.f_42412_);
                    template = itemStack.m_41777_();
                }

                // Only the first shot passes false for the simulated flag; any failing load ends
                // the loop with a false result.
                if (!m_40862_(shooter, crossbow, itemStack, shot > 0, creative)) {
                    cir.setReturnValue(false);
                    return;
                }
            }
            cir.setReturnValue(true);
        }

    }
    @Shadow private static boolean m_40862_(LivingEntity shooter, ItemStack crossbow, ItemStack projectile, boolean simulated, boolean creative) { throw new IllegalStateException("Mixin failed to call CrossbowItem#loadProjectile"); }

    @Inject(
            method = "shootAll",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/item/CrossbowItem;getSoundPitches(Lnet/minecraft/util/math/random/Random;)[F",  shift = At.Shift.AFTER),
            cancellable = true
    )
    private static void shootAll(Level world, LivingEntity entity, InteractionHand hand, ItemStack stack, float speed, float divergence, CallbackInfo ci) {
        int adv = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.ADVANCED_MULTISHOT, stack);
        int sup = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.SUPREME_MULTISHOT, stack);

        // Supreme is checked first, so it wins when both levels are present.
        if (sup > 0) {
            List<ItemStack> list = m_40941_(stack);

            for(int i = 0; i < list.size(); ++i) {
                ItemStack itemStack = list.get(i);
                boolean creative = entity instanceof Player && ((Player)entity).m_150110_().f_35937_;
                if (!itemStack.m_41619_()) {
                    // Seven slots spread from -30 at i = 0 to 30 at i = 6; an empty stack is
                    // skipped but still uses up its angle.
                    float angle = -30F + i * 10F;
                    // Every projectile uses sound pitch 1.0F, not the pitches computed just before
                    // the injection point.
                    m_40894_(world, entity, hand, stack, itemStack, 1.0F, creative, speed, divergence, angle);
                }
            }
            // m_40905_ runs once after all shots, then cancel skips the rest of shootAll.
            m_40905_(world, entity, stack);
            ci.cancel();
        }
        else if (adv > 0) {
            List<ItemStack> list = m_40941_(stack);

            for(int i = 0; i < list.size(); ++i) {
                ItemStack itemStack = list.get(i);
                boolean creative = entity instanceof Player && ((Player)entity).m_150110_().f_35937_;
                if (!itemStack.m_41619_()) {
                    // Five slots spread from -20 at i = 0 to 20 at i = 4 in steps of 10.
                    float angle = -20F + i * 10F;
                    m_40894_(world, entity, hand, stack, itemStack, 1.0F, creative, speed, divergence, angle);
                }
            }
            m_40905_(world, entity, stack);
            ci.cancel();
        }
    }
}
