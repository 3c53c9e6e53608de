/*
 * Declares a breakable enchantment whose maximum level and disabled flag are both looked up in
 * BEEYACLConfig by its registry name, so changing "grasping" also changes which config entries
 * apply.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.tool;

import net.minecraft.class_1887;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.BreakableEnchantment;

public class Grasping extends BreakableEnchantment {

    public Grasping() {
        super(class_1887.class_1888.field_9090);
    }

    @Override
    public String getRegistryName() {
        return "grasping";
    }

    @Override
    public int method_8183() {
        // The level cap comes from the config lookup by name, not from getDefaultMaxLevel
        // directly.
        return BEEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        return 1;
    }

    @Override
    public boolean isDisabled() {
        return BEEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
