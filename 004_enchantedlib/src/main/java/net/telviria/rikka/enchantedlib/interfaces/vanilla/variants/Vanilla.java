package net.telviria.rikka.enchantedlib.interfaces.vanilla.variants;

/**
 * Marker for vanilla enchantment replications.
 */
public interface Vanilla
{
}
