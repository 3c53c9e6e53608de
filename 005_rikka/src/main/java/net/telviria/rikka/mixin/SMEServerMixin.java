/*
 * Declares a mixin on ExperienceOrb that carries no fields, methods or injections.
 */
package net.telviria.rikka.mixin;

import net.minecraft.world.entity.ExperienceOrb;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(ExperienceOrb.class)
public class SMEServerMixin {
}
