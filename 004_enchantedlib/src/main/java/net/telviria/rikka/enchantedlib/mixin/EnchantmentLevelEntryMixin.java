package net.telviria.rikka.enchantedlib.mixin;

import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_6007;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.mixins.IAbsent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Matches {@link net.minecraft.class_1889}
 *
 */
@Mixin(class_1889.class)
public abstract class EnchantmentLevelEntryMixin
{
    /**
     * Runs at RETURN, so it overwrites whatever weight the constructor set.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    private void constructor$EnchantedLib(class_1887 enchantment, int level, CallbackInfo ci)
    {
        class_1889 entry = (class_1889) (Object) this;
        IAbsent iAbsent = (IAbsent) entry;

        // Configurable enchantments with a new rarity take their weight from it, not from method_8186.
        if (enchantment instanceof ConfigurableEnchantment
                && ((ConfigurableEnchantment) enchantment).getNewRarity() != null)
        {
            iAbsent.setWeight$EnchantedLib(class_6007.method_34977(
                    ((ConfigurableEnchantment) enchantment).getNewRarity().getWeight()));
        }
        else
        {
            int weight;
            // Each case halves the previous one: 9216, 4608, 2304, 1152. Any other value gets
            // 10000. A ConfigurableEnchantment with a null getNewRarity is weighted here too.
            switch (enchantment.method_8186())
            {
                case field_9087 -> weight = 9216;
                case field_9090 -> weight = 4608;
                case field_9088 -> weight = 2304;
                case field_9091 -> weight = 1152;
                default -> weight = 10000;
            }
            iAbsent.setWeight$EnchantedLib(class_6007.method_34977(weight));
        }
    }
}
