/*
 * Makes WeightedEntry.IntrusiveBase implement IAbsent, so any instance cast to IAbsent can have
 * its shadowed Weight field f_146293_ replaced after construction; @Mutable is what permits
 * writing to it.
 */
package net.telviria.rikka.enchantedlib.mixin;

import net.minecraft.util.random.Weight;
import net.minecraft.util.random.WeightedEntry;
import net.telviria.rikka.enchantedlib.interfaces.mixins.IAbsent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(WeightedEntry.IntrusiveBase.class)
public abstract class AbsentMixin implements IAbsent {
    @Mutable
    @Shadow
    public Weight f_146293_;

    @Override
    public void setWeight$EnchantedLib(Weight weight) {
        this.f_146293_ = weight;
    }
}
