/*
 * Holds one enchantment's enabled flag and maximum level as YACL SerialEntry fields written to the
 * JSON file. The config screen binds its tick box and slider to these getters and setters.
 * setCurrentMaxLevel stores whatever int it is given.
 */
package net.telviria.rikka.config;

import dev.isxander.yacl3.config.v2.api.SerialEntry;

/**
 * 统一管理enchantment配置的类，其中包含是否启用以及当前最大等级
 */
public class UnifiedEnchantmentConfiguration {
    @SerialEntry
    private boolean isEnabled;
    @SerialEntry
    private int currentMaxLevel;

    public UnifiedEnchantmentConfiguration(boolean isEnabled,int maxLevel){
        this.isEnabled = isEnabled;
        this.currentMaxLevel = maxLevel;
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

    public void setCurrentMaxLevel(int maxLevel) {
        currentMaxLevel = maxLevel;
    }
}
