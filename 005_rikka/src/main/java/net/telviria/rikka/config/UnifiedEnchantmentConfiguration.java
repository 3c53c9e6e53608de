/*
 * Holds one enchantment's enabled flag and maximum level as a mutable pair. The @SerialEntry
 * fields are what YACL writes to and reads from the JSON file. The getters and setters act as the
 * screen's option bindings.
 */
package net.telviria.rikka.config;

import dev.isxander.yacl3.config.v2.api.SerialEntry;

public class UnifiedEnchantmentConfiguration {
    @SerialEntry
    private boolean isEnabled;
    @SerialEntry
    private int currentMaxLevel;

    public UnifiedEnchantmentConfiguration(boolean isEnabled, int maxLevel) {
        this.isEnabled = isEnabled;
        this.currentMaxLevel = maxLevel;
    }

    public boolean isEnabled() {
        return this.isEnabled;
    }

    public void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }

    public int getCurrentMaxLevel() {
        return this.currentMaxLevel;
    }

    public void setCurrentMaxLevel(int maxLevel) {
        this.currentMaxLevel = maxLevel;
    }
}
