/*
 * Declares a setter that replaces the int amplifier of a class_1293 instance.
 */
package net.telviria.rikka.enchantedlib.interfaces.mixins;

/**
 * Extends {@link net.minecraft.class_1293}
 *
 */
public interface IStatusEffectInstance
{
    void setAmplifier(int amplifier);
}
