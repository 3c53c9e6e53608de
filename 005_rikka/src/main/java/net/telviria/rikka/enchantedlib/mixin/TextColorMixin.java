/*
 * Makes TextColor's shadowed f_131257_ writable and exposes it through ITextColor.setColor, so an
 * existing TextColor's int value can be replaced in place.
 */
package net.telviria.rikka.enchantedlib.mixin;

import net.minecraft.network.chat.TextColor;
import net.telviria.rikka.enchantedlib.interfaces.mixins.ITextColor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(TextColor.class)
public abstract class TextColorMixin implements ITextColor {


    @Shadow
    @Mutable
    private int f_131257_;

    @Override
    public void setColor(int color) {
        this.f_131257_ = color;
    }
}
