/*
 * Empty mixin on class_1280 that adds no members or injections.
 */
package net.telviria.rikka.mixin;

import net.minecraft.class_1280;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1280.class)
public abstract class DamageUtilMixin
{
}
