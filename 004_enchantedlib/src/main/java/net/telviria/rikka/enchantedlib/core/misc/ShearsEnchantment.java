/*
 * Abstract base for ConfigurableEnchantment types using class_1886.field_9082 and
 * Constants.HAND_MAIN_OFF; subclasses pass only a weight and inherit a fixed item check.
 */
package net.telviria.rikka.enchantedlib.core.misc;

import net.minecraft.class_1799;
import net.minecraft.class_1820;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import net.telviria.rikka.enchantedlib.util.Constants;

public abstract class ShearsEnchantment extends ConfigurableEnchantment {

   public ShearsEnchantment(final class_1887.class_1888 weight) {
      super(weight, class_1886.field_9082, Constants.HAND_MAIN_OFF);
   }

   /**
    * Final, so subclasses cannot change it: true when the stack's item is a class_1820, otherwise
    * allowAddedItems decides.
    */
   @Override
   public final boolean method_8192(final class_1799 stack) {
      return stack.method_7909() instanceof class_1820 || allowAddedItems(stack);
   }

}
