/*
 * Base for ConfigurableEnchantment types using class_1886.field_9081, given a fresh two-slot array
 * of class_1304.field_6173 and field_6171 instead of a Constants value.
 */
package net.telviria.rikka.enchantedlib.core.tool.weapon;

import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;

public abstract class CrossbowEnchantment extends ConfigurableEnchantment {

   public CrossbowEnchantment(final class_1887.class_1888 weight) {
      super(weight, class_1886.field_9081, new class_1304[]{class_1304.field_6173, class_1304.field_6171});
   }

}
