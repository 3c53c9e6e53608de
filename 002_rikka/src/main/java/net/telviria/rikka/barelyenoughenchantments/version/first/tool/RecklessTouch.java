/*
 * Declares a tool enchantment keyed "reckless_touch" that adds no behaviour of its own: its level
 * cap and disabled flag both come from BEEYACLConfig lookups by that registry name, and it reports
 * 1 as its default maximum level.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.tool;

import net.minecraft.class_1887;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.tool.ToolEnchantment;

public class RecklessTouch extends ToolEnchantment {

    public RecklessTouch() {
        super(class_1887.class_1888.field_9091);
    }

    @Override
    public String getRegistryName() {
        return "reckless_touch";
    }

    @Override
    public int method_8183() {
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
