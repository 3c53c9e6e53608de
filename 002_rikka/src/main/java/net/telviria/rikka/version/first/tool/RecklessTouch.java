/*
 * Gives the registry name reckless_touch to a ToolEnchantment built with
 * class_1887.class_1888.field_9091, with no behaviour of its own beyond what ToolEnchantment
 * provides.
 */
package net.telviria.rikka.version.first.tool;

import net.minecraft.class_1887;
import net.telviria.rikka.enchantedlib.core.tool.ToolEnchantment;

public class RecklessTouch extends ToolEnchantment {
    public RecklessTouch() {
        super(class_1887.class_1888.field_9091);
    }

    @Override
    public String getRegistryName() {
        return "reckless_touch";
    }

}
