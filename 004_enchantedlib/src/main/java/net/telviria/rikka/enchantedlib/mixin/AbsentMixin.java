/*
 * Implements IAbsent on class_6008.class_6009 by assigning the given class_6007 to the shadowed
 * field_29931, which @Mutable allows reassigning even if final; EnchantmentLevelEntryMixin calls
 * it to replace each entry's weight.
 */
package net.telviria.rikka.enchantedlib.mixin;

import net.minecraft.class_6007;
import net.minecraft.class_6008;
import net.telviria.rikka.enchantedlib.interfaces.mixins.IAbsent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;

/**
 * Matches {@link net.minecraft.class_6008.class_6009}
 *
 */
@Mixin(class_6008.class_6009.class)
public abstract class AbsentMixin implements IAbsent
{
    @Mutable @Shadow public class_6007 field_29931;

    @Override public void setWeight$EnchantedLib(class_6007 weight) { this.field_29931 = weight; }
}
