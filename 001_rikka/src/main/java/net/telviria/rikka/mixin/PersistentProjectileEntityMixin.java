/*
 * Makes class_1665 implement the empty IPersistentProjectileEntity marker interface, adding no
 * fields, methods or injections.
 */
package net.telviria.rikka.mixin;

import net.minecraft.class_1665;
import net.telviria.rikka.interfaces.mixin.IPersistentProjectileEntity;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1665.class)
public abstract class PersistentProjectileEntityMixin implements IPersistentProjectileEntity
{
}
