/*
 * Overrides Luxurious's default so implementers report MAGNIFICENT; Exquisite, which extends this,
 * overrides it again.
 */
package net.telviria.rikka.interfaces.rarity;

import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;

public interface Magnificent extends Luxurious {

	@Override
	default ConfigurableEnchantment.ExtremeRarity getAssignedRarity() {
		return ConfigurableEnchantment.ExtremeRarity.MAGNIFICENT;
	}
}
