package net.telviria.rikka.enchantedlib.buffs.debuff;

import net.telviria.rikka.enchantedlib.buffs.Buff;

/**
 * BuffInstance.equals compares instances by this name, "exposed". Raises all damage taken.
 */
public class ExposedDebuff extends Buff {
	public ExposedDebuff() {
		super("exposed");
	}

	/**
	 * @return The damage multiplier for an exposed debuff of this level (level 0 gives 1.1).
	 */
	public static float getMultiplier(int level) {
		return 1.0F + 0.1F * (level + 1);
	}
}
