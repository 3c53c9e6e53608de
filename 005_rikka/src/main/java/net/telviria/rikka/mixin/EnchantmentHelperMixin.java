/*
 * Rewrites the level EnchantmentHelper.getLevel returns for a stack, so that the mod's ADVANCED
 * and SUPREME tiers stand in for the vanilla enchantments they extend. A disabled
 * ConfigurableEnchantment is forced to 0. For each handled enchantment the stack's SUPREME value,
 * read through m_44843_, normally wins over the ADVANCED one and becomes a higher level by a fixed
 * formula. When neither tier is on the stack, the target method's result is kept.
 */
package net.telviria.rikka.mixin;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.FireAspectEnchantment;
import net.minecraft.world.item.enchantment.FishingSpeedEnchantment;
import net.minecraft.world.item.enchantment.FrostWalkerEnchantment;
import net.minecraft.world.item.enchantment.TridentLoyaltyEnchantment;
import net.minecraft.world.item.enchantment.WaterWalkerEnchantment;
import net.telviria.rikka.SMEEnchantmentsRegistry;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(EnchantmentHelper.class)
public class EnchantmentHelperMixin {

    /**
     * Injected at RETURN with cancellable set, so setReturnValue replaces the level the target
     * method already computed.
     */
    @Inject(
            method = "getLevel",
            at = @At("RETURN"),
            cancellable = true
    )
    private static void getLevel(Enchantment enchantment, ItemStack stack, CallbackInfoReturnable<Integer> cir) {
        // A stack for which m_41619_ is true keeps the target method's result, even for a disabled
        // enchantment.
        if (stack.m_41619_()) {
            return;
        }

        // Checked before any tier lookup, so a disabled enchantment reports 0 whatever else the
        // stack carries.
        if (enchantment instanceof ConfigurableEnchantment configurableEnchantment && configurableEnchantment.isDisabled()) {
            cir.setReturnValue(0);
            cir.cancel();
            return;
        }

        // This check is not part of the else-if chain below, so after it sets a value the chain
        // still runs. SUPREME 1 gives 8 and ADVANCED 1 gives 4.
        if (enchantment instanceof FrostWalkerEnchantment) {
            int adv = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.ADVANCED_FROST_WALKER, stack);
            int sup = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.SUPREME_FROST_WALKER, stack);
            if (sup > 0) {
                cir.setReturnValue(6 + sup * 2);
                cir.cancel();
            } else if (adv > 0) {
                cir.setReturnValue(3 + adv);
                cir.cancel();
            }
        }

        // Enchantments.f_44982_ uses the looting tiers: SUPREME 1 gives 10 and ADVANCED 1 gives 5.
        if (enchantment == Enchantments.f_44982_) {
            int adv = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.ADVANCED_LOOTING, stack);
            int sup = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.SUPREME_LOOTING, stack);
            if (sup > 0) {
                cir.setReturnValue(6 + sup * 4);
                cir.cancel();
            } else if (adv > 0) {
                cir.setReturnValue(3 + adv * 2);
                cir.cancel();
            }
        } else if (enchantment == Enchantments.f_44987_) {
            int adv = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.ADVANCED_FORTUNE, stack);
            int sup = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.SUPREME_FORTUNE, stack);
            if (sup > 0) {
                cir.setReturnValue(9 + sup * 4);
                cir.cancel();
            } else if (adv > 0) {
                cir.setReturnValue(3 + adv * 2);
                cir.cancel();
            }
        } else if (enchantment == Enchantments.f_44953_) {
            int adv = EnchantmentHelper.m_44843_(
                    SMEEnchantmentsRegistry.ADVANCED_LUCK_OF_THE_SEA,
                    stack
            );
            int sup = EnchantmentHelper.m_44843_(
                    SMEEnchantmentsRegistry.SUPREME_LUCK_OF_THE_SEA,
                    stack
            );
            // Both results are capped at 84. SUPREME reaches the cap from 19 upward, since 9 + 19
            // × 4 = 85.
            if (sup > 0) {
                cir.setReturnValue(Math.min(9 + sup * 4, 84));
                cir.cancel();
            } else if (adv > 0) {
                cir.setReturnValue(Math.min(3 + adv * 2, 84));
                cir.cancel();
            }
        } else if (enchantment instanceof TridentLoyaltyEnchantment) {
            int adv = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.ADVANCED_LOYALTY, stack);
            int sup = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.SUPREME_LOYALTY, stack);
            if (sup > 0) {
                cir.setReturnValue(9 + sup * 3);
                cir.cancel();
            } else if (adv > 0) {
                cir.setReturnValue(3 + adv * 2);
                cir.cancel();
            }
        } else if (enchantment instanceof FireAspectEnchantment) {
            int adv = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.ADVANCED_FIRE_ASPECT, stack);
            int sup = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.SUPREME_FIRE_ASPECT, stack);
            // SUPREME 1 gives 9 and ADVANCED 1 gives 4.
            if (sup > 0) {
                cir.setReturnValue(6 + sup * 3);
                cir.cancel();
            } else if (adv > 0) {
                cir.setReturnValue(2 + adv * 2);
                cir.cancel();
            }
        } else if (enchantment instanceof FishingSpeedEnchantment) {
            int adv = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.ADVANCED_LURE, stack);
            int sup = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.SUPREME_LURE, stack);
            // The lure tiers add only a small offset: SUPREME 2 gives 4 and ADVANCED 2 gives 3.
            if (sup > 0) {
                cir.setReturnValue(sup + 2);
                cir.cancel();
            } else if (adv > 0) {
                cir.setReturnValue(adv + 1);
                cir.cancel();
            }
        } else if (enchantment instanceof WaterWalkerEnchantment) {
            int adv = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.ADVANCED_DEPTH_STRIDER, stack);
            int sup = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.SUPREME_DEPTH_STRIDER, stack);
            // SUPREME 1 gives 9 and ADVANCED 1 gives 5.
            if (sup > 0) {
                cir.setReturnValue(6 + sup * 3);
                cir.cancel();
            } else if (adv > 0) {
                cir.setReturnValue(3 + adv * 2);
                cir.cancel();
            }
        }
    }
}
