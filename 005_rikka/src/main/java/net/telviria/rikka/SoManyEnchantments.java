/*
 * Mod entry point: on initialization it registers every enchantment, then calls load on
 * SMEYACLConfig.INSTANCE.
 */
package net.telviria.rikka;

import net.fabricmc.api.ModInitializer;
import net.telviria.rikka.config.SMEYACLConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SoManyEnchantments implements ModInitializer {
    public static final String MODID = "somanyenchantments";
    public static final Logger LOGGER = LoggerFactory.getLogger("somanyenchantments");

    @Override
    public void onInitialize() {

        // This call also initializes the registry class, so all enchantments are built before the
        // config load runs.
        SMEEnchantmentsRegistry.register();
        SMEYACLConfig.INSTANCE.load();

    }
}
