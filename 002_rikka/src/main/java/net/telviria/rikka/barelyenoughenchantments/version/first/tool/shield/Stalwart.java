/*
 * Declares a shield enchantment that implements Protection and adds no behaviour beyond its
 * config-driven level cap and disabled flag, both read from BEEYACLConfig under "stalwart", with 4
 * as its default maximum. Augmented's restriction predicate on Protection enchantments therefore
 * matches it.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.tool.shield;

import net.minecraft.class_1887;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.misc.ShieldEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.Protection;

public class Stalwart extends ShieldEnchantment implements Protection {
    public Stalwart() {
        super(class_1887.class_1888.field_9088);
    }

    @Override
    public String getRegistryName() {
        return "stalwart";
    }

    @Override
    public int method_8183() {
        return BEEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        return 4;
    }

    @Override
    public boolean isDisabled() {
        return BEEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
