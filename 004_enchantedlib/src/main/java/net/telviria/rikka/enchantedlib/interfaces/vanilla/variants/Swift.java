/*
 * Empty interface extending Vanilla; implementing it adds no methods or state.
 */
package net.telviria.rikka.enchantedlib.interfaces.vanilla.variants;

public interface Swift extends Vanilla
{
}
