/*
 * Raises the enchantability of five item classes from 0 to 1 after class_1792's getEnchantability
 * returns. Any other item, or any nonzero value, is left exactly as returned.
 */
package net.telviria.rikka.enchantedlib.mixin;

import net.minecraft.class_1759;
import net.minecraft.class_1770;
import net.minecraft.class_1786;
import net.minecraft.class_1792;
import net.minecraft.class_1819;
import net.minecraft.class_1820;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Matches {@link net.minecraft.class_1792}
 *
 */
@Mixin(class_1792.class)
public class ItemMixin
{
    @Inject(method = "getEnchantability", at = @At("RETURN"), cancellable = true)
    public void getItemEnchantability$EnchantedLib(CallbackInfoReturnable<Integer> cir)
    {
        class_1792 item = (class_1792) (Object) this;

        // Runs at RETURN so it sees the computed value; for example, one of these items reporting
        // 0 ends with 1, while 10 stays 10.
        if ((item instanceof class_1819 || item instanceof class_1786 || item instanceof class_1759
                || item instanceof class_1770 || item instanceof class_1820) && cir.getReturnValue() == 0)
            cir.setReturnValue(1);
    }
}
