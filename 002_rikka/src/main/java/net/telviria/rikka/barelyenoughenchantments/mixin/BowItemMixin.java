/*
 * Applies a mixin to class_1753 that declares no members or injections.
 */
package net.telviria.rikka.barelyenoughenchantments.mixin;

import net.minecraft.class_1753;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1753.class)
public abstract class BowItemMixin {
}
