/*
 * Declares an empty class with no members and no superclass beyond Object.
 */
package net.telviria.rikka.version.first.armor.leggings;

public class Steady {
}
