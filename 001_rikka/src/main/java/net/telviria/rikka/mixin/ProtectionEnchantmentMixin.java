/*
 * Registers class_1900 as a mixin target; the class body declares no fields, injections or
 * methods.
 */
package net.telviria.rikka.mixin;

import net.minecraft.class_1900;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1900.class)
public abstract class ProtectionEnchantmentMixin {
}
