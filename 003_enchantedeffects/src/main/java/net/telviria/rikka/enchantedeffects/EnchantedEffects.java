/*
 * Fabric mod entry point holding the mod id, which Constants.identifier uses as its namespace, and
 * a shared SLF4J logger.
 */
package net.telviria.rikka.enchantedeffects;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EnchantedEffects implements ModInitializer{

    public static final String MODID = "enchantedeffects";

    
    public static final Logger LOGGER = LoggerFactory.getLogger("enchantedeffects");

    @Override
    public void onInitialize() {
        
    }
}
