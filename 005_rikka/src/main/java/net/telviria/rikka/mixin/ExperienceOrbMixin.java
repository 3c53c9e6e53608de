/*
 * Handles the experience orb's gear-repair step for SUPREME_MENDING and ADVANCED_MENDING, spending
 * the orb amount one point at a time to repair one matching stack. The hook runs at HEAD and
 * returns the amount left unspent only when a tier repairs. Two private helpers restate the
 * per-tier multipliers, and three shadow stubs stand for target methods.
 */
package net.telviria.rikka.mixin;

import java.util.Map;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.telviria.rikka.SMEEnchantmentsRegistry;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ExperienceOrb.class)
public abstract class ExperienceOrbMixin {
    private int amount;

    @Inject(
            method = "repairPlayerGears",
            at = @At("HEAD"),
            cancellable = true
    )
    private void injectRepairPlayerGears(Player player, int amount, CallbackInfoReturnable<Integer> call) {
        Map.Entry<EquipmentSlot, ItemStack> supreme_entry = EnchantmentHelper.m_44839_(
                SMEEnchantmentsRegistry.SUPREME_MENDING, player, ItemStack::m_41768_
        );

        Map.Entry<EquipmentSlot, ItemStack> advanced_entry = EnchantmentHelper.m_44839_(
                SMEEnchantmentsRegistry.ADVANCED_MENDING, player, ItemStack::m_41768_
        );

        // SUPREME is tested first, so it wins when the player has both tiers.
        if (supreme_entry != null) {
            ItemStack itemStack = supreme_entry.getValue();
            // Each orb point lowers m_41773_ by 8 while m_41768_ stays true. For example, amount 3
            // on a stack with ample damage lowers it by 24 and leaves 0.
            while (amount > 0 && itemStack.m_41768_()) {
                itemStack.m_41721_(itemStack.m_41773_() - 8);
                --amount;
            }
        } else if (advanced_entry != null) {
            ItemStack itemStack = advanced_entry.getValue();
            while (amount > 0 && itemStack.m_41768_()) {
                itemStack.m_41721_(itemStack.m_41773_() - 4);
                --amount;
            }
        }

        // Points not spent, for instance when m_41768_ turns false midway, become the result. With
        // neither entry, no result is set and the game's own repair runs.
        if (supreme_entry != null || advanced_entry != null) {
            call.setReturnValue(amount);
        }
    }

    private int getAdvancedMendingRepairAmount(int experienceAmount) {
        return experienceAmount * 4;
    }

    private int getSupremeMendingRepairAmount(int experienceAmount) {
        return experienceAmount * 8;
    }

    /**
     * These are shadow stubs: Mixin binds them to the target's own methods, so the throwing bodies
     * only run if that binding fails.
     */
    @Shadow
    public int m_20798_(int i) {
        throw new IllegalStateException("Mixin failed to shadow getMendingRepairAmount");
    }

    @Shadow
    public int m_20793_(int i) {
        throw new IllegalStateException("Mixin failed to shadow getMendingRepairAmount");
    }
    @Shadow
    public int m_147092_(Player player, int i) {
        throw new IllegalStateException("Mixin failed to shadow repairPlayerGears");
    }
}
