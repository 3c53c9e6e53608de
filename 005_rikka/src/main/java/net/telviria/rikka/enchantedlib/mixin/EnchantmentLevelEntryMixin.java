/*
 * After each EnchantmentInstance is constructed, overwrites its weight through IAbsent. The cast
 * works because the instance is a WeightedEntry.IntrusiveBase, which AbsentMixin extends.
 * Configurable enchantments use their new rarity's weight when one is set; all others take the
 * weight Constants maps from m_44699_().
 */
package net.telviria.rikka.enchantedlib.mixin;

import net.minecraft.util.random.Weight;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.mixins.IAbsent;
import net.telviria.rikka.enchantedlib.util.Constants;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EnchantmentInstance.class)
public abstract class EnchantmentLevelEntryMixin {


    @Shadow
    @Final
    public Enchantment f_44947_;

    @Inject(method = "<init>", at = @At("RETURN"))
    private void constructor$EnchantedLib(Enchantment enchantment, int level, CallbackInfo ci) {
        EnchantmentInstance entry = (EnchantmentInstance) (Object) this;
        IAbsent absent = (IAbsent) (Object) entry;
        if (enchantment instanceof ConfigurableEnchantment configurable) {
            // A null new rarity leaves the weight the superclass constructor chose untouched.
            if (configurable.getNewRarity() != null) {
                absent.setWeight$EnchantedLib(Weight.m_146282_(configurable.getNewRarity().getWeight()));
            }
        } else {
            int weight = Constants.getVanillaRarityWeight(enchantment.m_44699_());
            absent.setWeight$EnchantedLib(Weight.m_146282_(weight));
        }
    }

}
