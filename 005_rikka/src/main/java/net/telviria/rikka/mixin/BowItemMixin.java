/*
 * Adds bonuses from the advanced and supreme power, punch and flame enchantments to the arrow a
 * bow releases. The injection runs just before the arrow is spawned and receives the target
 * method's locals, so the arrow leaves with the changes already applied. Every bonus is read from
 * the bow stack and applies only when its level is above zero.
 */
package net.telviria.rikka.mixin;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.telviria.rikka.SMEEnchantmentsRegistry;
import net.telviria.rikka.interfaces.mixin.IPersistentProjectileEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(BowItem.class)
public abstract class BowItemMixin {
    /**
     * CAPTURE_FAILHARD makes Mixin fail when the captured locals do not match this parameter list,
     * so their types and order must follow the target method.
     */
    @Inject(method = "onStoppedUsing",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/World;spawnEntity(Lnet/minecraft/entity/Entity;)Z"),
            locals = LocalCapture.CAPTURE_FAILHARD)
    private void onStoppedUsing(ItemStack stack, Level world, LivingEntity user, int remainingUseTicks, CallbackInfo ci,
                                Player playerEntity,
                                boolean infiniteAmmo,
                                ItemStack itemStack,
                                int useTicks,
                                float pullPower,
                                boolean infiniteArrow,
                                ArrowItem arrowItem,
                                AbstractArrow persistentProjectileEntity) {
        int advPower = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.ADVANCED_POWER, stack);
        int supremePower = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.SUPREME_POWER, stack);

        if (advPower > 0) {
            // Adds to the arrow's current m_36789_ value: level 2 adds 0.75 * 2 + 3.25 = 4.75.
            persistentProjectileEntity.m_36781_(persistentProjectileEntity.m_36789_() + 0.75 * advPower + 3.25);
        }
        if (supremePower > 0) {
            // Runs after the advanced bonus, so a bow with both gets both additions; supreme level
            // 1 adds 9.0.
            persistentProjectileEntity.m_36781_(persistentProjectileEntity.m_36789_() + 1.25 * supremePower + 7.75);
        }

        final int advPunch = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.ADVANCED_PUNCH, stack);
        final int supremePunch = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.SUPREME_PUNCH, stack);
        final int advFlame = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.ADVANCED_FLAME, stack);
        final int supFlame = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.SUPREME_FLAME, stack);

        if (advPunch > 0) {
            // Level 1 passes 4 and level 3 passes 8.
            persistentProjectileEntity.m_36735_(2 + advPunch * 2);
        }
        if (supremePunch > 0) {
            // Level 1 passes 10; with both enchantments present this call comes last, so its value
            // is the last one passed to m_36735_.
            persistentProjectileEntity.m_36735_(6 + supremePunch * 4);
        }
        // Supreme flame takes precedence over advanced flame.
        if (supFlame > 0) {
            // A projectile that does not implement IPersistentProjectileEntity gets no flame
            // effect, not even the m_20254_ call.
            if (persistentProjectileEntity instanceof IPersistentProjectileEntity) {
                persistentProjectileEntity.m_20254_(600);
                final IPersistentProjectileEntity arrow = (IPersistentProjectileEntity) persistentProjectileEntity;
                // Level 2 gives 300 + 200 = 500.
                arrow.setBurnTick(300 + 100 * supFlame);
            }
        } else if (advFlame > 0) {
            if (persistentProjectileEntity instanceof IPersistentProjectileEntity) {
                persistentProjectileEntity.m_20254_(300);
                final IPersistentProjectileEntity arrow = (IPersistentProjectileEntity) persistentProjectileEntity;
                // Level 2 gives 150 + 100 = 250, half the supreme figure at that level.
                arrow.setBurnTick(150 + 50 * advFlame);
            }
        }
    }
}
