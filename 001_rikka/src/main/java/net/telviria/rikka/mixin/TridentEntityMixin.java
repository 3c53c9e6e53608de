/*
 * Empty mixin on class_1685 that adds no members or injections.
 */
package net.telviria.rikka.mixin;

import net.minecraft.class_1685;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1685.class)
public class TridentEntityMixin
{
}
