/*
 * Declares a single accessor, getNewAmplifier, returning an int amplifier value.
 */
package net.telviria.rikka.enchantedlib.interfaces.mixins;

public interface IEntityStatusEffectS2CPacket
{
    int getNewAmplifier();
}
