/*
 * Chestplate enchantment that manages the wearer's absorption on ticks. A ceiling is derived from
 * the chest-slot level, the Thaumaturgy multiplier and the wearer's max health. Absorption is set
 * to that ceiling while the stored attack timer reads -1, and otherwise refills in small steps
 * once the timer passes 300. The constructor bars combining it with instances of class_1900 or of
 * the Protection interface. Max level defaults to 4.
 */
package net.telviria.rikka.version.first.armor.chest;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1900;
import net.telviria.rikka.NEEEnchantmentsRegistry;
import net.telviria.rikka.config.NEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.armor.ChestplateEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.Protection;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.util.EntityData;
import net.telviria.rikka.version.first.Thaumaturgy;

public class Subsume extends ChestplateEnchantment implements Luxurious {

	public Subsume() {
		super(class_1887.class_1888.field_9091);
		addRestrictedEnchantment((i) -> {
			return i instanceof class_1900;
		});
		addRestrictedEnchantment((i) -> {
			return i instanceof Protection;
		});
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

	@Override
	public String getRegistryName() {
		return "subsume";
	}

	public static void onEnchantmentEffect(class_1309 e, long ticks) {
		// Returns early in a client-side world, so absorption is only changed on the server.
		if (e.method_37908().method_8608()) {
			return;
		}
		int level = class_1890.method_8225(NEEEnchantmentsRegistry.SUBSUME,
				e.method_6118(class_1304.field_6174));
		float amplifier = Thaumaturgy.getMultiplier(
				class_1890.method_8225(NEEEnchantmentsRegistry.THAUMATURGY, e.method_6118(class_1304.field_6174)));
		if (level < 1) {
			return;
		}
		long timeSinceLastDamage = EntityData.getDataLongValue(e, "timeSinceLastAttacked");
		// The ceiling is 25% of max health per level, then scaled: level 4, 20 max health and
		// multiplier 1.0 give 1.0 * 20 = 20 absorption.
		float maximum = (0.25F * level) * e.method_6063() * amplifier;
		if (timeSinceLastDamage == -1) {
			e.method_6073(maximum);
		} else if (timeSinceLastDamage > 300 && ticks % 2 == 0) {
			// 15 seconds till absorption starts regenerating
			float absorption = Math.min(e.method_6067() + (level * amplifier / 40),
					maximum);
			// Each step on an even tick adds level * multiplier / 40, clamped to the ceiling;
			// level 4 at 1.0 adds 0.1, so refilling from zero to 20 takes 200 steps.
			e.method_6073(absorption);
		}
	}

}
