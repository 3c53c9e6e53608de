/*
 * Declares the earth_affinity helmet enchantment, built with class_1887.class_1888.field_9088,
 * with a default level of 1; BEEYACLConfig decides its disabled state and method_8183 result.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.armor.helmet;

import net.minecraft.class_1887;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.armor.HelmetEnchantment;

public class EarthAffinity extends HelmetEnchantment {

    public EarthAffinity() {
        super(class_1887.class_1888.field_9088);
    }
    @Override
    public String getRegistryName() {
        return "earth_affinity";
    }
    /**
     * Answers with BEEYACLConfig's configured level for "earth_affinity", so a config change takes
     * effect without touching getDefaultMaxLevel.
     */
    public int method_8183() {
        return BEEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }
    @Override
    public boolean isDisabled() {
        return BEEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
    @Override
    public int getDefaultMaxLevel() {
        return 1;
    }
}
