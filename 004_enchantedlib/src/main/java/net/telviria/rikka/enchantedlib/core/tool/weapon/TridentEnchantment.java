/*
 * Base for ConfigurableEnchantment types using class_1886.field_9073 and Constants.HAND_MAIN; it
 * overrides no item check, so the inherited one applies.
 */
package net.telviria.rikka.enchantedlib.core.tool.weapon;

import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import net.telviria.rikka.enchantedlib.util.Constants;

public abstract class TridentEnchantment extends ConfigurableEnchantment {

   public TridentEnchantment(final class_1887.class_1888 weight) {
      super(weight, class_1886.field_9073, Constants.HAND_MAIN);
   }

}
