/*
 * Applies a mixin to class_1280 that declares no members or injections.
 */
package net.telviria.rikka.barelyenoughenchantments.mixin;

import net.minecraft.class_1280;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1280.class)
public abstract class DamageUtilMixin {
}
