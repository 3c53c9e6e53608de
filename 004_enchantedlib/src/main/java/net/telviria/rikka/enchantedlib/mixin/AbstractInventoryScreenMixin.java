/*
 * Replaces the status-effect description on class_485 screens when the effect's amplifier is above
 * zero. The effect's name text is taken from method_5579().method_5560().method_27661(), then a
 * class_5244 separator and a roman numeral for the amplifier plus one from CustomLevelTranslation
 * are appended. With amplifier zero no return value is set, so the original method runs and builds
 * the text itself.
 */
package net.telviria.rikka.enchantedlib.mixin;

import net.minecraft.class_1293;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2561;
import net.minecraft.class_465;
import net.minecraft.class_485;
import net.minecraft.class_5244;
import net.minecraft.class_5250;
import net.telviria.rikka.enchantedlib.util.CustomLevelTranslation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Matches {@link net.minecraft.class_485}
 *
 */
@Mixin(class_485.class)
public abstract class AbstractInventoryScreenMixin<T extends class_1703> extends class_465<T>
{
    /**
     * Exists only so the class compiles against the class_465 superclass constructor.
     */
    public AbstractInventoryScreenMixin(T handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Inject(method = "getStatusEffectDescription", at = @At("HEAD"), cancellable = true)
    private void onStatusEffectDescription$EnchantedLib(class_1293 statusEffect, CallbackInfoReturnable<class_2561> cir)
    {
        class_5250 text = statusEffect.method_5579().method_5560().method_27661();
        if (statusEffect.method_5578() > 0)
        {
            // Amplifiers above zero get a roman numeral level appended
            text.method_10852(class_5244.field_41874).method_27693(CustomLevelTranslation.getRomanLevelTranslation(statusEffect.method_5578() + 1));
            // Setting a return value cancels the original method; for example amplifier 1 yields
            // the numeral for level 2.
            cir.setReturnValue(text);
        }
    }
}
