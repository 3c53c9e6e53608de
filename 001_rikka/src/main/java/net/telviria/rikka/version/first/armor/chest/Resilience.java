/*
 * Chestplate enchantment that, given a damage source, grants the wearer an invulnerability buff
 * whose length depends on the chest-slot level and the Thaumaturgy multiplier. Sources carrying
 * the damage-type tag checked here are skipped. Max level is read from config, defaulting to 4.
 */
package net.telviria.rikka.version.first.armor.chest;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_8103;
import net.telviria.rikka.NEEEnchantmentsRegistry;
import net.telviria.rikka.config.NEEYACLConfig;
import net.telviria.rikka.enchantedlib.buffs.BuffData;
import net.telviria.rikka.enchantedlib.buffs.Buffs;
import net.telviria.rikka.enchantedlib.core.armor.ChestplateEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.version.first.Thaumaturgy;

public class Resilience extends ChestplateEnchantment implements Extreme {

	public Resilience() {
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

	public static void onEnchantmentEffect(class_1309 e, class_1282 source) {
		int level = class_1890.method_8225(NEEEnchantmentsRegistry.RESILIENCE,
				e.method_6118(class_1304.field_6174));
		// The Thaumaturgy level is read only after both the level check and the tag check pass.
		if (level > 0 && !source.method_48789(class_8103.field_42969)) {
			int amp = class_1890.method_8225(NEEEnchantmentsRegistry.THAUMATURGY,
					e.method_6118(class_1304.field_6174));
			float amplifier = Thaumaturgy.getMultiplier(amp);
			// Duration is 10 plus 5 per level scaled by the multiplier and rounded: level 4 at
			// multiplier 1.0 gives 10 + 20 = 30.
			BuffData.apply(e, null, Buffs.INVULNERABILITY, 10 + Math.round(5 * level * amplifier), 0);
		}
	}

	@Override
	public String getRegistryName() {
		return "resilience";
	}

}
