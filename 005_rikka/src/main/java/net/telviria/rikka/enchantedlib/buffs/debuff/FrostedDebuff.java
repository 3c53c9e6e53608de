package net.telviria.rikka.enchantedlib.buffs.debuff;

import net.telviria.rikka.enchantedlib.buffs.Buff;

/**
 * BuffInstance.equals compares instances by this name, "frosted". Raises freezing damage taken.
 */
public class FrostedDebuff extends Buff {
	public FrostedDebuff() {
		super("frosted");
	}

	/**
	 * @return The damage multiplier for a frosted debuff of this level (level 0 gives 1.1).
	 */
	public static float getMultiplier(int level) {
		return 1.0F + 0.1F * (level + 1);
	}
}
