/*
 * Empty mixin on class_1297 that adds no members or injections.
 */
package net.telviria.rikka.mixin;

import net.minecraft.class_1297;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1297.class)
public class EntityMixin
{
}
