/*
 * Holds one shared instance, with other construction closed by a private constructor, and a nested
 * type that pairs an enchantment's registry name with an enabled flag and a current max level.
 */
package net.telviria.rikka.barelyenoughenchantments.config;

/**
 * Helper class for configuration of enchantment levels and availability
 */
public class ConfigurationHelper {

    public static final ConfigurationHelper INSTANCE = new ConfigurationHelper();

    private ConfigurationHelper() {}

    public static class ExtendedEnchantmentConfiguration {

        private final String registryName;
        /**
         * Starts at -1; the constructor does not assign it.
         */
        private int maxLevel = -1;
        private boolean isEnabled;
        private int currentMaxLevel;

        public ExtendedEnchantmentConfiguration(String resName, boolean isEnableByDefault, int defaultMaxLevel) {
            this.registryName = resName;
            this.isEnabled = isEnableByDefault;
            this.currentMaxLevel = defaultMaxLevel;
        }

    }
}
