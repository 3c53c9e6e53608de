/*
 * Empty interface with no members; implementing it adds no methods, defaults or state.
 */
package net.telviria.rikka.enchantedlib.interfaces;

public interface Protection
{
}
