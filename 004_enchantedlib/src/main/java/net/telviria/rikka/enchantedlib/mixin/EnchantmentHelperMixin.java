package net.telviria.rikka.enchantedlib.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Matches {@link net.minecraft.class_1890}
 *
 */
@Mixin(class_1890.class)
public class EnchantmentHelperMixin
{
    /**
     * Only disabled ConfigurableEnchantments are forced to 0. For all others no return value is
     * set, and the original method computes the level.
     */
    @Inject(method = "getLevel", at = @At("HEAD"), cancellable = true)
    private static void getLevel$EnchantedLib(class_1887 enchantment, class_1799 stack, CallbackInfoReturnable<Integer> cir)
    {
        if (enchantment instanceof ConfigurableEnchantment configurableEnchantment && configurableEnchantment.isDisabled())
            cir.setReturnValue(0);
    }
}
