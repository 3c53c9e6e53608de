/*
 * Abstract base for the subject enchantments. It fixes their rarity constant, passes the target
 * type and slots through, reads max level and disabled state from config by registry name with a
 * default max of 4, and reports a fixed colour value.
 */
package net.telviria.rikka.version.first.subjects;

import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.telviria.rikka.config.NEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;

public abstract class SubjectEnchantment extends ConfigurableEnchantment implements Luxurious {

	public SubjectEnchantment(class_1886 type, class_1304[] slotTypes) {
		super(class_1887.class_1888.field_9091, type, slotTypes);
	}

	@Override
	public int method_8183() {
		return NEEYACLConfig.getConfiguredMaxLevel(this.getRegistryName());
	}

	@Override
	public int getDefaultMaxLevel() {
		return 4;
	}

	public boolean isDisabled() {
		return NEEYACLConfig.isEnchantmentDisabled(this.getRegistryName());
	}

	public int getHighestPriorityColor() {
		return 0xcaff86;
	}

}
