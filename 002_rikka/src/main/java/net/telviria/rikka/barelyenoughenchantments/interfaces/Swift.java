/*
 * Declares the empty Swift interface, which adds no members.
 */
package net.telviria.rikka.barelyenoughenchantments.interfaces;

public interface Swift {
}
