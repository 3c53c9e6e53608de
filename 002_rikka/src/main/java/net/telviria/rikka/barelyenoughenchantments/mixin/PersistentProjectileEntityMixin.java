/*
 * Makes class_1665 implement the empty IPersistentProjectileEntity interface; no fields, methods
 * or injections are added.
 */
package net.telviria.rikka.barelyenoughenchantments.mixin;

import net.minecraft.class_1665;
import net.telviria.rikka.barelyenoughenchantments.interfaces.mixin.IPersistentProjectileEntity;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1665.class)
public abstract class PersistentProjectileEntityMixin implements IPersistentProjectileEntity {
}
