/*
 * Declares an empty interface with no methods, constants or nested types.
 */
package net.telviria.rikka.interfaces.mixin;

public interface ILivingEntity {
}
