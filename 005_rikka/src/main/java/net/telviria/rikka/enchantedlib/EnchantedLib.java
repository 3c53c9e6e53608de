/*
 * The library's shared logger (the library has no initializer of its own).
 */
package net.telviria.rikka.enchantedlib;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EnchantedLib {
    public static final Logger LOGGER = LoggerFactory.getLogger("enchantedlib");
}
