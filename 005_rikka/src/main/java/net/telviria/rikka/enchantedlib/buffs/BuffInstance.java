/*
 * Holds one buff's live state on an entity: the shared Buff definition plus a changeable duration,
 * level and optional inflicter. Each hook passes the current level, and for tick also the
 * duration, on to the Buff.
 */
package net.telviria.rikka.enchantedlib.buffs;

import net.minecraft.world.entity.LivingEntity;

public class BuffInstance {
	private int duration;
	private int level;
	private LivingEntity inflicter = null;
	private Buff buff;

	public BuffInstance(Buff buff, int duration, int level) {
		this.level = level;
		this.duration = duration;
		this.buff = buff;
	}

	public void setInflicter(LivingEntity inflicter) {
		this.inflicter = inflicter;
	}

	public LivingEntity getInflicter() {
		return inflicter;
	}

	public Buff getBuff() {
		return this.buff;
	}

	/**
	 * The buff sees the duration before the decrement: at 3 it is given 3, and the instance is
	 * left at 2.
	 */
	public void tick(LivingEntity afflicted) {
		this.buff.tick(afflicted, this.duration, this.level);
		this.duration--;
	}

	public void onFirstTick(LivingEntity afflicted) {
		this.buff.onFirstTick(afflicted, this.level);
	}

	public void onLastTick(LivingEntity afflicted) {
		this.buff.onLastTick(afflicted, this.level);
	}

	public int getDuration() {
		return this.duration;
	}

	public int getLevel() {
		return this.level;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	/**
	 * Two instances are equal when their buffs share a name, whatever their duration, level or
	 * inflicter.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof BuffInstance) {
			return this.buff.getName().equals(((BuffInstance) obj).buff.getName());
		}
		return false;
	}
}
