/*
 * Lets the mod's unbreaking tiers cancel item damage point by point. Each unit of the incoming
 * amount gets its own random roll, and each success removes one unit.
 */
package net.telviria.rikka.mixin;

import java.util.Random;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.telviria.rikka.SMEEnchantmentsRegistry;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(ItemStack.class)
public abstract class ItemStackMixin {
    /**
     * Runs where the damage argument is stored. An amount of 0 or less skips the loop and comes
     * back as 0.
     */
    @ModifyVariable(method = "damage", at = @At("STORE"), ordinal = 0, argsOnly = true)
    private int reduceDamage(int amount) {
        ItemStack stack = (ItemStack) (Object) this;
        int prevented = 0;
        Random rand = new Random();
        for (int i = 0; i < amount; ++i) {
            if (shouldPreventDamage(stack, rand)) {
                ++prevented;
            }
        }
        amount = Math.max(0, amount - prevented);
        return amount;
    }

    private static boolean shouldPreventDamage(ItemStack stack, Random random) {
        int sup = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.SUPREME_UNBREAKING, stack);
        int adv = EnchantmentHelper.m_44843_(SMEEnchantmentsRegistry.ADVANCED_UNBREAKING, stack);
        if (sup > 0) {
            // SUPREME 1 rolls nextInt(17) and prevents the point unless it rolls 0, a 16-in-17
            // chance. ADVANCED 1 prevents it 7 times in 8.
            return random.nextInt(sup * 6 + 11) > 0;
        } else if (adv > 0) {
            return random.nextInt(adv * 3 + 5) > 0;
        } else {
            return false;
        }
    }
}
