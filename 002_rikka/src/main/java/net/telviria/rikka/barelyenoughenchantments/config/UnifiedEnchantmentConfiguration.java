/*
 * Per-enchantment entry stored under its registry name in BEEYACLConfig.CONFIG. The @SerialEntry
 * fields are what the Gson serializer writes, and the getters and setters serve as the YACL option
 * bindings.
 */
package net.telviria.rikka.barelyenoughenchantments.config;

import dev.isxander.yacl3.config.v2.api.SerialEntry;

public class UnifiedEnchantmentConfiguration {
    @SerialEntry
    private boolean isEnabled;
    @SerialEntry
    private int currentMaxLevel;


    public UnifiedEnchantmentConfiguration(boolean isEnableByDefault, int defaultMaxLevel) {
        this.isEnabled = isEnableByDefault;
        this.currentMaxLevel = defaultMaxLevel;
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

    /**
     * No range check here; any int is kept and saved.
     */
    public void setCurrentMaxLevel(int currentMaxLevel) {
        this.currentMaxLevel = currentMaxLevel;
    }
}
