package net.telviria.rikka.enchantedlib.buffs.debuff;

import net.telviria.rikka.enchantedlib.buffs.Buff;

/**
 * BuffInstance.equals compares instances by this name, "burnmark". Raises fire damage taken.
 */
public class BurnmarkDebuff extends Buff {
	public BurnmarkDebuff() {
		super("burnmark");
	}

	/**
	 * @return The damage multiplier for a burn mark of this level (level 0 gives 1.1).
	 */
	public static float getMultiplier(int level) {
		return 1.0F + 0.1F * (level + 1);
	}
}
