package net.telviria.rikka.buffs;

import net.telviria.rikka.util.EntityData;

/**
 * BuffInstance.equals compares instances by this name, "burnmark".
 */
public class BurnmarkDebuff extends EntityData.BuffRegistries.Buff {
	public BurnmarkDebuff() {
		super("burnmark");
	}
}
