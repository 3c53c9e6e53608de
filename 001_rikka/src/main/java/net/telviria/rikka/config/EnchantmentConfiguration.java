/*
 * Stores one enchantment's settings: registry name, enabled flag and current max level, annotated
 * as config entries, plus an unannotated base max level used only to compute the cap.
 */
package net.telviria.rikka.config;

import dev.isxander.yacl.config.ConfigEntry;

public class EnchantmentConfiguration {
	@ConfigEntry
	private final String registryName;
	@ConfigEntry
	private boolean isEnabled;
	/**
	 * Stays -1 until setMaxLevel is called, so the cap is 1 until then.
	 */
	private int maxLevel = -1;
	@ConfigEntry
	private int currentMaxLevel;

	public EnchantmentConfiguration(String registryName, boolean isEnabled, int maxLevel) {
		this.registryName = registryName;
		this.isEnabled = isEnabled;
		this.currentMaxLevel = maxLevel;
	}

	public void setMaxLevel(int maxLevel) {
		this.maxLevel = maxLevel;
	}

	public String getRegistryName() {
		return registryName;
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	public void setEnabled(boolean enabled) {
		isEnabled = enabled;
	}

	public int getCurrentMaxLevel() {
		return currentMaxLevel;
	}

	public int getMaxLevelCap() {
		// E.g. base 5 gives 15; base 1 or -1 gives 1.
		return this.maxLevel > 1 ? this.maxLevel * 3 : 1; // three times the base max level, or 1
	}

	public void setCurrentMaxLevel(int maxLevel) {
		this.currentMaxLevel = maxLevel;
	}
}
