/*
 * Chestplate enchantment with a static tick handler that keeps a per-entity hit count in
 * EntityData. It reads the chest-slot level and the Thaumaturgy multiplier, derives a cap from
 * them, and either resets the count to that cap or refills it one hit at a time. Max level is read
 * from config by registry name, with a default of 3.
 */
package net.telviria.rikka.version.first.armor.chest;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.telviria.rikka.NEEEnchantmentsRegistry;
import net.telviria.rikka.config.NEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.armor.ChestplateEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.UltraRare;
import net.telviria.rikka.enchantedlib.util.EntityData;
import net.telviria.rikka.version.first.Thaumaturgy;

public class Barrier extends ChestplateEnchantment implements UltraRare {

	public Barrier() {
		super(class_1887.class_1888.field_9091);
	}

	@Override
	public int method_8183() {
		return NEEYACLConfig.getConfiguredMaxLevel(this.getRegistryName());
	}

	@Override
	public int getDefaultMaxLevel() {
		return 3;
	}

	public boolean isDisabled() {
		return NEEYACLConfig.isEnchantmentDisabled(this.getRegistryName());
	}

	@Override
	public String getRegistryName() {
		return "barrier";
	}

	public static void onEnchantmentEffect(class_1309 e, long ticks) {
		int level = class_1890.method_8225(NEEEnchantmentsRegistry.BARRIER,
				e.method_6118(class_1304.field_6174));
		float amplifier = Thaumaturgy.getMultiplier(
				class_1890.method_8225(NEEEnchantmentsRegistry.THAUMATURGY, e.method_6118(class_1304.field_6174)));
		if (level < 1) {
			return;
		}
		// The cap grows by two per level before scaling: level 3 with a multiplier of 1.0 gives
		// round(8 * 1.0) = 8 hits.
		int barrier = Math.round((2 + (level * 2)) * amplifier);
		long time = EntityData.getDataLongValue(e, "timeSinceLastAttacked");
		// A stored value of -1 sets the counter directly to the cap on every call; any other value
		// leaves refilling to the branch below, which never raises the count above the cap.
		if (time == -1) {
			EntityData.setIntDataValue(e, "remainingBarrierHitCount", barrier);
		} else {
			// barrier hits will replenish after 15 seconds since last damage
			if (time > 300 && ticks % 100 == 0) {
				// 5 seconds
				if (EntityData.getDataIntValue(e, "remainingBarrierHitCount") < barrier) {
					EntityData.incrementDataValue(e, "remainingBarrierHitCount");
				}
			}
		}
	}

}
