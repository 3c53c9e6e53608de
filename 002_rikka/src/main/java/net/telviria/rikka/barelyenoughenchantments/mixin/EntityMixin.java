/*
 * Applies a mixin to class_1297 that declares no members or injections.
 */
package net.telviria.rikka.barelyenoughenchantments.mixin;

import net.minecraft.class_1297;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1297.class)
public class EntityMixin {
}
