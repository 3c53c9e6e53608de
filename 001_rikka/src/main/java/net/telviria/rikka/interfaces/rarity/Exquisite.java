/*
 * Top of the rarity chain: it overrides Magnificent's default, so implementers report EXQUISITE,
 * the lowest weight.
 */
package net.telviria.rikka.interfaces.rarity;

import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;

public interface Exquisite extends Magnificent {

	@Override
	default ConfigurableEnchantment.ExtremeRarity getAssignedRarity() {
		return ConfigurableEnchantment.ExtremeRarity.EXQUISITE;
	}
}
