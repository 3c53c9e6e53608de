/*
 * Overrides UltraRare's default so implementers report EXTREME; interfaces extending this one
 * override it again.
 */
package net.telviria.rikka.interfaces.rarity;

import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;

public interface Extreme extends UltraRare {

	@Override
	default ConfigurableEnchantment.ExtremeRarity getAssignedRarity() {
		return ConfigurableEnchantment.ExtremeRarity.EXTREME;
	}
}
