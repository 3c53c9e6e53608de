/*
 * Runs the same post-anvil handling as onTakeOutput when the result is shift-clicked out of any
 * forging screen. The hook sits right after quickMove's first getResultSlotIndex call. It captures
 * quickMove's locals, so slotStack is the stack held by the clicked slot. It only reads, and never
 * sets a return value.
 */
package net.telviria.rikka.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_4861;
import net.telviria.rikka.util.MixinUtility;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(class_4861.class)
public abstract class ForgingScreenHandlerMixin
{
    //Runs the post-anvil handling when the result is shift-clicked out
    @SuppressWarnings("ConstantConditions")
    @Inject(
            method = "quickMove",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/screen/ForgingScreenHandler;getResultSlotIndex()I",
                    shift = At.Shift.AFTER,
                    ordinal = 0
            ),
            locals = LocalCapture.CAPTURE_FAILHARD,
            cancellable = true
    )
    private void onQuickMove$NotEnoughEnchantments(class_1657 player, int slot, CallbackInfoReturnable<class_1799> cir, class_1799 stackCopy, class_1735 clickedSlot, class_1799 slotStack)
    {
        // The cast through Object lets the mixin class call the target's own methods.
        class_4861 handler = ((class_4861)(Object)this);
        // Only a non-empty stack in the slot method_48360 returns triggers the handler; other
        // slots pass through unchanged.
        if (!slotStack.method_7960() && slot == handler.method_48360())
        {
            MixinUtility.handlePostAnvil(player, slotStack);
        }
    }

}
