/*
 * Empty mixin on class_1303 that adds no members or injections.
 */
package net.telviria.rikka.mixin;

import net.minecraft.class_1303;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1303.class)
public abstract class ExperienceOrbMixin
{
}
