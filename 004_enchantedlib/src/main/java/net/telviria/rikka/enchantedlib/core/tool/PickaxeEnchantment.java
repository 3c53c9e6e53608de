/*
 * ToolEnchantment base whose final method_8192 accepts stacks holding a class_1810 item and leaves
 * any other item to allowAddedItems.
 */
package net.telviria.rikka.enchantedlib.core.tool;

import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1887;

public abstract class PickaxeEnchantment extends ToolEnchantment {

   public PickaxeEnchantment(final class_1887.class_1888 rarity) {
      super(rarity);
   }

   @Override
   public final boolean method_8192(final class_1799 stack) {
      return stack.method_7909() instanceof class_1810 || allowAddedItems(stack);
   }

}
