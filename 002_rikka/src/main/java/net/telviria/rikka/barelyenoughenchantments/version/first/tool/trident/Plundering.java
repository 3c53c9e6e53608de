/*
 * Declares the "plundering" trident enchantment with a default maximum level of 3; the class adds
 * no effect code of its own.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.tool.trident;

import net.minecraft.class_1887;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.tool.weapon.TridentEnchantment;

public class Plundering extends TridentEnchantment {
    public Plundering() {
        super(class_1887.class_1888.field_9091);
    }

    @Override
    public String getRegistryName() {
        return "plundering";
    }

    @Override
    public int getDefaultMaxLevel() {
        return 3;
    }

    /**
     * The cap reported here is whatever BEEYACLConfig returns for "plundering", not the 3 from
     * getDefaultMaxLevel directly.
     */
    @Override
    public int method_8183() {
        return BEEYACLConfig.getConfiguredMaxLevel(this.getRegistryName());
    }

    @Override
    public boolean isDisabled() {
        return BEEYACLConfig.isEnchantmentDisabled(this.getRegistryName());
    }
}
