/*
 * Empty marker interface that PersistentProjectileEntityMixin attaches to class_1665, with no
 * members.
 */
package net.telviria.rikka.interfaces.mixin;

public interface IPersistentProjectileEntity
{
}
