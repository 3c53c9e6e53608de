/*
 * Implements ITextColor on class_5251 by writing the given int into the shadowed field_24364;
 * @Mutable permits the reassignment, so an existing color object is changed in place.
 */
package net.telviria.rikka.enchantedlib.mixin;

import net.minecraft.class_5251;
import net.telviria.rikka.enchantedlib.interfaces.mixins.ITextColor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;

/**
 * Matches {@link net.minecraft.class_5251}
 *
 */
@Mixin(value = class_5251.class)
public abstract class TextColorMixin implements ITextColor
{
    @Shadow @Mutable private int field_24364;

    @Override public void setColor(int color) { this.field_24364 = color; }
}
