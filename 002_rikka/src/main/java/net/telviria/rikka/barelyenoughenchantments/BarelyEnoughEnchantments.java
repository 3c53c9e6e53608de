/*
 * Mod entry point: onInitialize first runs BEEEnchantmentsRegistry.registerEnchantments, then has
 * BEEYACLConfig.INSTANCE load the saved per-enchantment settings from its JSON file.
 */
package net.telviria.rikka.barelyenoughenchantments;

import net.fabricmc.api.ModInitializer;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BarelyEnoughEnchantments implements ModInitializer {
	public static final String NEE_MODID = "notenoughenchantments";
	public static final String MODID = "barelyenoughenchantments";
	public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

	@Override
	public void onInitialize() {
		BEEEnchantmentsRegistry.registerEnchantments();
		BEEYACLConfig.INSTANCE.load();
	}
}
