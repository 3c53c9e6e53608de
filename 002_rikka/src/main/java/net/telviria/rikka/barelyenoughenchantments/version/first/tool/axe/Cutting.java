/*
 * Declares an axe enchantment keyed "cutting" whose level cap and disabled flag come from
 * BEEYACLConfig by that name; it reports 4 as its default maximum, while the config lookup in
 * method_8183 decides the cap that is used.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.tool.axe;

import net.minecraft.class_1887;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.tool.AxeEnchantment;

public class Cutting extends AxeEnchantment {
    public Cutting() {
        super(class_1887.class_1888.field_9088);
    }

    @Override
    public String getRegistryName() {
        return "cutting";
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
