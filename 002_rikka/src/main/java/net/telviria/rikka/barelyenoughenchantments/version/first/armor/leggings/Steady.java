/*
 * Declares an empty Steady class with no members, superclass or interfaces.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.armor.leggings;

public class Steady {
}
