package net.telviria.rikka.enchantedlib.core;

import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

/**
 * Base for enchantments on any damageable item; every equipment slot counts.
 */
public abstract class BreakableEnchantment extends ConfigurableEnchantment {
    public BreakableEnchantment(class_1887.class_1888 weight) {
        super(weight, class_1886.field_9082, class_1304.values());
    }
}
