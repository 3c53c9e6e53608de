/*
 * Multiplies the drops of a fully grown class_2302 crop in place. The HARVESTING level, scaled by
 * the multiplier for the THAUMATURGY level, becomes a factor applied to every stack in stackList,
 * and amounts above method_7914 are split into extra stacks. The return value tells whether
 * stackList was changed: it is false for other blocks, for unripe crops and for a stack without
 * the enchantment.
 */
package net.telviria.rikka.version.first.tool.hoe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.telviria.rikka.NEEEnchantmentsRegistry;
import net.telviria.rikka.config.NEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.tool.HoeEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.util.NEEUtility;
import net.telviria.rikka.version.first.Thaumaturgy;

public class Harvesting extends HoeEnchantment implements Extreme {

  public Harvesting() {
    super(class_1887.class_1888.field_9091);
  }

  @Override
  public String getRegistryName() {
    return "harvesting";
  }

  @Override
  public int method_8183() {
    return NEEYACLConfig.getConfiguredMaxLevel(getRegistryName());
  }

  @Override
  public int getDefaultMaxLevel() {
    return 3;
  }

  public boolean isDisabled() {
    return NEEYACLConfig.isEnchantmentDisabled(getRegistryName());
  }

  public static boolean onEnchantmentEffect(class_1799 stack, class_3218 world, class_2338 pos, class_1309 entity,
                                            class_2586 blockEntity, class_2680 state, List<class_1799> stackList)
  {
    if (state.method_26204() instanceof class_2302) {
      if (!NEEUtility.isFullGrownCrop(state, (class_2302) state.method_26204()))
        return false;

      double level = class_1890.method_8225(NEEEnchantmentsRegistry.HARVESTING, stack);
      if (level > 0) {
        // With level 2 and a multiplier of 1 the factor is 1 + 1.0 = 2.0; level 1 gives 1.5.
        level = 1 + ((level * 0.5) * Thaumaturgy.getMultiplier(class_1890.method_8225(NEEEnchantmentsRegistry.THAUMATURGY, stack)));
        List<class_1799> toAdd = new ArrayList<>();
        for (class_1799 drop : stackList) {
          double count = drop.method_7947() * level;
          // Fractions are dropped, so 3 items at factor 1.5 give 4.
          int dropCount = (int) Math.floor(count);
          if (dropCount <= drop.method_7914())
            drop.method_7939(dropCount);
          else {
            // split the multiplied amount into full stacks plus a remainder
            drop.method_7939(drop.method_7914());
            // Take a limit of 64 and 40 items at factor 2, which gives 80. The drop keeps 64 and
            // 16 remain, so overflow is 0 and excess is 16, and one extra stack of 16 is added.
            dropCount -= drop.method_7914();
            int overflow = dropCount / drop.method_7914();
            int excess = dropCount % drop.method_7914();
            for (int i = 0; i < overflow; i++) {
              class_1799 dup = drop.method_7972();
              dup.method_7939(drop.method_7914());
              toAdd.add(dup);
            }
            class_1799 dup = drop.method_7972();
            dup.method_7939(excess);
            toAdd.add(dup);
          }
        }
        // New stacks are gathered in toAdd and appended only after the loop. Adding to stackList
        // during its for-each would throw ConcurrentModificationException for lists such as
        // ArrayList.
        stackList.addAll(toAdd);
      } else
        return false;

      return true;
    }
    return false;
  }
}
