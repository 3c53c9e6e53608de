/*
 * Marker interface that LivingEntityMixin implements; it declares no members.
 */
package net.telviria.rikka.enchantedeffects.interfaces.mixins;

public interface ILivingEntity {}
