/*
 * Root of the rarity chain; its default reports ULTRA_RARE unless a subinterface overrides it.
 */
package net.telviria.rikka.interfaces.rarity;

import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;

public interface UltraRare {
	default ConfigurableEnchantment.ExtremeRarity getAssignedRarity() {
		return ConfigurableEnchantment.ExtremeRarity.ULTRA_RARE;
	}
}
