/*
 * Declares the "puncturing" trident enchantment, with weight field_9088 and default maximum level
 * 4, and no effect code of its own.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.tool.trident;

import net.minecraft.class_1887;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.tool.weapon.TridentEnchantment;

public class Puncturing extends TridentEnchantment {
    public Puncturing() {
        super(class_1887.class_1888.field_9088);
    }

    @Override
    public String getRegistryName() {
        return "puncturing";
    }

    @Override
    public int getDefaultMaxLevel() {
        return 4;
    }

    /**
     * A config lookup by registry name sets the reported cap, so changing getRegistryName's result
     * changes which config entry is used.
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
