/*
 * Empty interface; PersistentProjectileEntityMixin makes class_1665 implement it at runtime.
 */
package net.telviria.rikka.barelyenoughenchantments.interfaces.mixin;

public interface IPersistentProjectileEntity {
}
