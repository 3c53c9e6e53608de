/*
 * Chestplate enchantment that scales a passed-in value by the wearer's chest-slot level and
 * Thaumaturgy multiplier, and returns the value unchanged when the enchantment is absent. Max
 * level is read from config, defaulting to 4.
 */
package net.telviria.rikka.version.first.armor.chest;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.telviria.rikka.NEEEnchantmentsRegistry;
import net.telviria.rikka.config.NEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.armor.ChestplateEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.version.first.Thaumaturgy;

public class Bloodflow extends ChestplateEnchantment implements Extreme {

	public Bloodflow() {
		super(class_1887.class_1888.field_9091);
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

	public static float onEnchantmentEffect(class_1309 e, float value) {
		int level = class_1890.method_8225(NEEEnchantmentsRegistry.BLOODFLOW,
				e.method_6118(class_1304.field_6174));
		float amplifier = Thaumaturgy.getMultiplier(
				class_1890.method_8225(NEEEnchantmentsRegistry.THAUMATURGY, e.method_6118(class_1304.field_6174)));
		if (level < 1) {
			return value;
		}
		// Adds 10% plus 10% per level, scaled by the multiplier: level 4 with multiplier 1.0 turns
		// 10.0 into 10.0 + 10.0 * 0.5 = 15.0.
		return value + (value * (0.10F + (0.10F * level)) * amplifier);
	}

	@Override
	public String getRegistryName() {
		return "bloodflow";
	}

}
