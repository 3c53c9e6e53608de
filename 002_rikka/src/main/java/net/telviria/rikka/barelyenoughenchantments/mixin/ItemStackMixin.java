package net.telviria.rikka.barelyenoughenchantments.mixin;

import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Names class_1799 as a mixin target but adds no members or injections to it.
 */
@Mixin(class_1799.class)
public abstract class ItemStackMixin {
}
