package net.telviria.rikka.enchantedlib.core.tool.weapon;

import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import net.telviria.rikka.enchantedlib.util.Constants;

public abstract class SwordEnchantment extends ConfigurableEnchantment {

   /**
    * Main hand only, unlike the misc types that pass Constants.HAND_MAIN_OFF (the elytra type passes Constants.CHEST).
    */
   public SwordEnchantment(final class_1887.class_1888 rarity) {
      super(rarity, class_1886.field_9074, Constants.HAND_MAIN);
   }

}
