/*
 * Empty mixin on class_1753 that adds no members or injections.
 */
package net.telviria.rikka.mixin;

import net.minecraft.class_1753;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(value = class_1753.class)
public abstract class BowItemMixin {
}
