package net.telviria.rikka.barelyenoughenchantments.config;

import dev.isxander.yacl.config.ConfigEntry;

public class BEEEnchantmentConfiguration {

    @ConfigEntry
    private final String registryName;
    @ConfigEntry
    private boolean isEnabled;
    // Not saved to the config; -1 until set at runtime
    private int maxLevel = -1;
    @ConfigEntry
    private int currentMaxLevel;

    /**
     * The maxLevel argument seeds the saved currentMaxLevel, not the field maxLevel, which stays
     * -1 until setMaxLevel runs.
     */
    public BEEEnchantmentConfiguration(String registryName, boolean isEnabled, int maxLevel) {
        this.registryName = registryName;
        this.isEnabled = isEnabled;
        this.currentMaxLevel = maxLevel;
    }

    /**
     * Changes only the cap basis; currentMaxLevel is left as is.
     */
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

    // Three times the max level; enchantments with a single level (or none set) are capped at 1
    public int getMaxLevelCap() {
        return maxLevel > 1 ? maxLevel * 3 : 1;
    }

    /**
     * Stored as given, without checking against getMaxLevelCap().
     */
    public void setCurrentMaxLevel(int currentMaxLevel) {
        this.currentMaxLevel = currentMaxLevel;
    }
}
