/*
 * Declares a boots enchantment named "firmstep" with rarity class_1887.class_1888.field_9090 and
 * no behavior of its own.
 */
package net.telviria.rikka.version.first.armor.boots;

import net.minecraft.class_1887;
import net.telviria.rikka.enchantedlib.core.armor.BootsEnchantment;

public class Firmstep extends BootsEnchantment {
    public Firmstep() {
        super(class_1887.class_1888.field_9090);
    }

    @Override
    public String getRegistryName() {
        return "firmstep";
    }
}
