/*
 * Overrides Extreme's default so implementers report LUXURIOUS, unless they also implement
 * Magnificent or Exquisite.
 */
package net.telviria.rikka.interfaces.rarity;

import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;

public interface Luxurious extends Extreme {

	@Override
	default ConfigurableEnchantment.ExtremeRarity getAssignedRarity() {
		return ConfigurableEnchantment.ExtremeRarity.LUXURIOUS;
	}
}
