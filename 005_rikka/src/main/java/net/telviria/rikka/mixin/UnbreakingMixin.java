/*
 * Declares a mixin on WaterWalkerEnchantment that carries no fields, methods or injections.
 */
package net.telviria.rikka.mixin;

import net.minecraft.world.item.enchantment.WaterWalkerEnchantment;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(WaterWalkerEnchantment.class)
public abstract class UnbreakingMixin {
}
