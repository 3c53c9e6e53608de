/*
 * Declares an empty class with no fields, methods or constructors.
 */
package net.telviria.rikka.enchantedlib.config;

public class LibServerConfig {
}
