/*
 * Reassigns each new class_1889's weight after its constructor runs. A ConfigurableEnchantment
 * with a new rarity supplies its own weight, and any other enchantment gets a weight chosen from
 * its method_8186 rarity value.
 */
package net.telviria.rikka.mixin;

import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_6007;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import net.telviria.rikka.interfaces.mixin.IAbsent;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1889.class)
public abstract class EnchantmentLevelEntryMixin {

    @Shadow
    @Final
    public class_1887 field_9093;

    /**
     * Runs at RETURN, so the weight written here replaces any value the constructor set.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    private void constructor$NotEnoughEnchantments(class_1887 enchantment, int level, CallbackInfo ci) {
        // The cast succeeds only if the mixed-in class_1889 implements IAbsent at runtime;
        // otherwise it throws ClassCastException.
        IAbsent absent = (IAbsent) this;
        if (enchantment instanceof ConfigurableEnchantment configurable && configurable.getNewRarity() != null) {
            absent.setWeight(class_6007.method_34977(configurable.getNewRarity().getWeight()));
        } else {
            // Weight derived from the enchantment's rarity, for a ConfigurableEnchantment with no
            // new rarity too
            int weight =  switch (enchantment.method_8186()) {
                // Each listed case halves the one before it: 9216, 4608, 2304, 1152.
                case field_9087 -> 9216;
                case field_9090 -> 4608;
                case field_9088 -> 2304;
                case field_9091 ->  1152;
                // Any rarity value not listed above falls through to 10000.
                default ->  10000;
            };
            absent.setWeight(class_6007.method_34977(weight));
        }
    }


}
