/*
 * Empty mixin on class_1835 that adds no members or injections.
 */
package net.telviria.rikka.mixin;

import net.minecraft.class_1835;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1835.class)
public class TridentItemMixin
{
}
