/*
 * Fixes the category to class_1886.field_9071 and the slots to Constants.CHEST, so a subclass
 * picks only the weight passed on to ConfigurableEnchantment.
 */
package net.telviria.rikka.enchantedlib.core.armor;

import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import net.telviria.rikka.enchantedlib.util.Constants;

/**
 * Base for enchantments on chestplates.
 */
public abstract class ChestplateEnchantment extends ConfigurableEnchantment {
    public ChestplateEnchantment(class_1887.class_1888 weight) {
        super(weight, class_1886.field_9071, Constants.CHEST);
    }
}
