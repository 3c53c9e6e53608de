/*
 * Boots enchantment of rarity field_9090 with no effect of its own here. Its registry name
 * "firmstep" keys both its disabled flag and its max level in BEEYACLConfig, and
 * getDefaultMaxLevel reports 3.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.armor.boots;

import net.minecraft.class_1887;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.armor.BootsEnchantment;

public class Firmstep extends BootsEnchantment {
    public Firmstep() {
        super(class_1887.class_1888.field_9090);
    }

    @Override
    public String getRegistryName() {
        return "firmstep";
    }

    @Override
    public boolean isDisabled() {
        return BEEYACLConfig.isEnchantmentDisabled(this.getRegistryName());
    }

    @Override
    public int method_8183() {
        return BEEYACLConfig.getConfiguredMaxLevel(this.getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        return 3;
    }
}
