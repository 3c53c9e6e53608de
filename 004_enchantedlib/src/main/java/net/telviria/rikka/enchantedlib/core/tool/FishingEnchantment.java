/*
 * Base for ConfigurableEnchantment types using class_1886.field_9072 and Constants.HAND_MAIN_OFF;
 * unlike the other tool bases it skips ToolEnchantment and adds no item check.
 */
package net.telviria.rikka.enchantedlib.core.tool;

import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import net.telviria.rikka.enchantedlib.util.Constants;

public abstract class FishingEnchantment extends ConfigurableEnchantment {

   public FishingEnchantment(final class_1887.class_1888 weight) {
      super(weight, class_1886.field_9072, Constants.HAND_MAIN_OFF);
   }

}
