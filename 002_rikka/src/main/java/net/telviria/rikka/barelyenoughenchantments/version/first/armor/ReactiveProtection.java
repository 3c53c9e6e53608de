/*
 * Armor enchantment that excludes other Protection enchantments and every class_1900 except
 * class_1893.field_9129. Its method_8181 contributes 0 for every level and source. Its max level
 * and disabled state are read from BEEYACLConfig under "reactive_protection".
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.armor;

import net.minecraft.class_1282;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_1900;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.armor.ArmorEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.Protection;

public class ReactiveProtection extends ArmorEnchantment implements Protection {
    public ReactiveProtection() {
        super(class_1887.class_1888.field_9090);

        addRestrictedEnchantment((enchantment) -> enchantment instanceof Protection);
        addRestrictedEnchantment((enchantment) -> enchantment instanceof class_1900 && enchantment != class_1893.field_9129);
    }

    @Override
    public String getRegistryName() {
        return "reactive_protection";
    }

    /**
     * Both level and source are ignored, so level 4 returns the same 0 as level 1.
     */
    @Override
    public int method_8181(int level, class_1282 source) {
        // No flat protection amount from this enchantment.
        return 0;
    }

    @Override
    public int method_8183() {
        return BEEYACLConfig.getConfiguredMaxLevel(this.getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        // Reported as 4, while method_8183 returns whatever BEEYACLConfig holds for this registry
        // name.
        return 4;
    }

    @Override
    public boolean isDisabled() {
        return BEEYACLConfig.isEnchantmentDisabled(this.getRegistryName());
    }

}
