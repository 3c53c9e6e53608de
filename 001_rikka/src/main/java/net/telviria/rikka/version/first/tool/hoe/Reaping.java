/*
 * When player.method_5715() is false, this breaks every fully grown class_2302 crop in a square
 * around pos that player.method_7305 accepts. The same break sequence runs for each crop. The
 * radius is the REAPING level plus THAUMATURGY / 2.5, both read from stackCopy.
 */
package net.telviria.rikka.version.first.tool.hoe;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2382;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.telviria.rikka.NEEEnchantmentsRegistry;
import net.telviria.rikka.config.NEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.tool.HoeEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.UltraRare;
import net.telviria.rikka.util.NEEUtility;

public class Reaping extends HoeEnchantment implements UltraRare {

  public Reaping() {
    super(class_1887.class_1888.field_9091);
  }

  @Override
  public String getRegistryName() {
    return "reaping";
  }

  public boolean isDisabled() {
    return NEEYACLConfig.isEnchantmentDisabled(getRegistryName());
  }

  @Override
  public int method_8183() {
    return NEEYACLConfig.getConfiguredMaxLevel(getRegistryName());
  }

  @Override
  public int getDefaultMaxLevel() {
    return 2;
  }

  public static void onEnchantmentEffect(class_1657 player, class_1937 world, class_2338 pos, class_2248 block, class_1799 stack, class_1799 stackCopy) {
    if (player.method_5715()) return;

    int level = class_1890.method_8225(NEEEnchantmentsRegistry.REAPING, stackCopy);

    if (level > 0) {

      // The int cast truncates, so thaumaturgy 3 adds 1, 5 adds 2 and 2 adds nothing. Level 1
      // alone gives a 3 by 3 square of 8 neighbours.
      level += (int) (class_1890.method_8225(NEEEnchantmentsRegistry.THAUMATURGY, stackCopy) / 2.5);

      for (int i = -level; i < level + 1; i++) {
        for (int j = -level; j < level + 1; j++) {

          if (i == 0 && j == 0)
            continue;

          class_2338 aoe = pos.method_10081(new class_2382(i, 0, j));
          class_2680 state = world.method_8320(aoe);

          if (player.method_7305(state) && state.method_26204() instanceof class_2302 crop) {
            if (NEEUtility.isFullGrownCrop(state, crop)) {

              // The block entity is read before method_8650 runs, so the value passed to
              // method_9556 comes from the position as it was before removal.
              class_2586 blockEntity = world.method_8321(aoe);

              block.method_9576(world, aoe, state, player);
              boolean removeBlock = world.method_8650(aoe, false);

              // method_9585 runs only when method_8650 returns true.
              if (removeBlock)
                block.method_9585(world, aoe, state);

              // stack receives the method_7952 call, while stackCopy, which the levels were read
              // from, goes to method_9556.
              stack.method_7952(world, state, aoe, player);
              block.method_9556(world, player, aoe, state, blockEntity, stackCopy);
            }
          }
        }
      }
    }
  }
}
