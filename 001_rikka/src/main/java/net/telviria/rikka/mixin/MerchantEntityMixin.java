package net.telviria.rikka.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_3988;
import net.telviria.rikka.NEEEnchantmentsRegistry;
import net.telviria.rikka.version.first.Thaumaturgy;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * ENGLISH on the customer's stack raises the method_8250 count on qualifying offers.
 */
@Mixin(class_3988.class)
public abstract class MerchantEntityMixin
{
    @Shadow @Nullable public abstract class_1657 method_8257();

    /**
     * The count each offer's method_8250 was raised by on the last call, taken back on the next.
     */
    private final Map<class_1914, Integer> added$NotEnoughEnchantments = new HashMap<>();

    /**
     * Runs at RETURN, and edits the merchant's own offers in place, so their uses, demand and
     * special price stay on them; the counts added for the last customer are taken back first.
     */
    @Inject(
            method = "getOffers",
            at = @At(
                    value = "RETURN"
            ),
            cancellable = true
    )
    private void prepareOffersFor$NotEnoughEnchantments(CallbackInfoReturnable<class_1916> cir)
    {
        added$NotEnoughEnchantments.forEach((tradeOffer, added) -> tradeOffer.method_8250().method_7934(added));
        added$NotEnoughEnchantments.clear();

        class_1657 player = method_8257();
        // With no customer or no held stack, the vanilla list is returned untouched.
        if (player == null) return;
        class_1799 stack = player.method_6047();
        if (stack.method_7960() || cir.getReturnValue().isEmpty()) return;

        int level = class_1890.method_8225(NEEEnchantmentsRegistry.ENGLISH, stack);
        if (level > 0)
        {
            // Level 2 with multiplier 1 gives 0.3, and a count of 20 passes 6. The cast truncates,
            // so a count of 3 passes 0.
            double eng = 0.15 * level * Thaumaturgy.getMultiplier(stack);
            for (class_1914 tradeOffer : cir.getReturnValue())
            {
                // Only offers whose method_19272 count is 1, whose method_8247 count is at most 1,
                // and whose method_8250 passes method_7946.
                if (tradeOffer.method_19272().method_7947() == 1)
                {
                    if (tradeOffer.method_8247().method_7947() <= 1 && tradeOffer.method_8250().method_7946())
                    {
                        int count = tradeOffer.method_8250().method_7947();
                        tradeOffer.method_8250().method_7933((int) (count * eng));
                        added$NotEnoughEnchantments.put(tradeOffer, (int) (count * eng));
                    }
                }
            }
        }
    }
}
