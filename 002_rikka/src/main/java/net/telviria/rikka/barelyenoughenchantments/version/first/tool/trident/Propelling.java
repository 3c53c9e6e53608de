/*
 * Declares the "propelling" trident enchantment, default maximum level 3, with its weight supplied
 * by the caller; it keeps the inherited method_8183 and isDisabled instead of reading
 * BEEYACLConfig.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.tool.trident;

import net.minecraft.class_1887;
import net.telviria.rikka.enchantedlib.core.tool.weapon.TridentEnchantment;

public class Propelling extends TridentEnchantment {
    public Propelling(class_1887.class_1888 weight) {
        super(weight);
    }

    @Override
    public String getRegistryName() {
        return "propelling";
    }

    @Override
    public int getDefaultMaxLevel() {
        return 3;
    }
}
