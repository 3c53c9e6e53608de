/*
 * Empty sub-marker of Vanilla; it declares no members of its own.
 */
package net.telviria.rikka.enchantedlib.interfaces.vanilla.variants;

public interface Damage extends Vanilla
{
}
