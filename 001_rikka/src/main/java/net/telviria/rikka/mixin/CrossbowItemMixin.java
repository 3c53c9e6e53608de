/*
 * Empty mixin on class_1764 that adds no members or injections.
 */
package net.telviria.rikka.mixin;

import net.minecraft.class_1764;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1764.class)
public abstract class CrossbowItemMixin
{
}
