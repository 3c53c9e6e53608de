/*
 * Extends a hoe use to nearby blocks, using the PLOWING and THAUMATURGY levels of the stack in the
 * context's hand. When player.method_5715() is true it works on a line of blocks ahead; otherwise
 * it works on a square around the clicked position. For each position it builds an
 * ItemContextUsage at that position and looks up the target block in TILLING_OPERATION. When the
 * pair's predicate accepts the context, it runs the pair's consumer and charges one point of
 * damage to the stack.
 */
package net.telviria.rikka.version.first.tool.hoe;

import com.mojang.datafixers.util.Pair;

import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.class_1657;
import net.minecraft.class_1838;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2382;
import net.telviria.rikka.NEEEnchantmentsRegistry;
import net.telviria.rikka.config.NEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.tool.HoeEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.UltraRare;
import net.telviria.rikka.enchantedlib.util.ItemContextUsage;

public class Plowing extends HoeEnchantment implements UltraRare {

  public Plowing() {
    super(class_1887.class_1888.field_9091);
  }

  @Override
  public int method_8183() {
    return NEEYACLConfig.getConfiguredMaxLevel(getRegistryName());
  }

  @Override
  public int getDefaultMaxLevel() {
    return 2;
  }

  public boolean isDisabled() {
    return NEEYACLConfig.isEnchantmentDisabled(getRegistryName());
  }

  @Override
  public String getRegistryName() {
    return "plowing";
  }

  public static void onEnchantmentEffect(class_1657 player, class_1937 world, class_1838 context) {
    int level = class_1890.method_8225(NEEEnchantmentsRegistry.PLOWING, player.method_5998(context.method_20287()));
    float thaumaturgy = class_1890.method_8225(NEEEnchantmentsRegistry.THAUMATURGY, player.method_5998(context.method_20287()));

    if (level < 1) return;

    // The int += float conversion truncates: level 2 with thaumaturgy 3 gives 2 + 1.2 = 3.2,
    // stored as 3. Thaumaturgy below 2.5 adds nothing.
    if (thaumaturgy >= 2.5)
      level += (thaumaturgy / 2.5);

    if (player.method_5715()) {
      // sneaking tills a straight line in the facing direction
      for (int i = 1; i < level * 2 + 1; i++) {
        // i runs from 1 to level * 2, so level 2 reaches 4 blocks ahead, and the clicked block (i
        // = 0) is never included.
        class_2350 dir = player.method_5735();
        class_2338 pos = context.method_8037().method_10081(dir.method_10163().method_35862(i));
        // The copied context differs only in position, so the predicate and consumer act on pos
        // rather than on the clicked block.
        ItemContextUsage ctx = new ItemContextUsage(context.method_8045(), context.method_8036(), context.method_20287(), context.method_8041(),
                pos, context.method_8038());

        if (context.method_8038() == null)
          continue;

        // Blocks without an entry give null and are skipped.
        Pair<Predicate<ItemContextUsage>, Consumer<ItemContextUsage>> pair = TILLING_OPERATION.get(world.method_8320(pos).method_26204());

        if (pair != null) {
          Predicate<ItemContextUsage> predicate = pair.getFirst();
          Consumer<ItemContextUsage> consumer = pair.getSecond();

          if (predicate.test(ctx)) {
            // When method_8608() is true, the predicate still runs, but nothing is changed and no
            // damage is taken.
            if (world.method_8608())
              continue;

            consumer.accept(ctx);

            if (player != null) {
              // Every tilled block costs one point, and the callback hands the context's hand to
              // method_20236.
              context.method_8041().method_7956(1, player, (playerEntity) -> {
                playerEntity.method_20236(context.method_20287());
              });
            }
          }
        }
      }
    } else {
      // otherwise till the square area around the clicked block
      for (int i = -level; i < level + 1; i++) {
        for (int j = -level; j < level + 1; j++) {

          // The centre is skipped, so level 2 covers a 5 by 5 square minus one, which is 24
          // positions.
          if (i == 0 && j == 0)
            continue;

          class_2338 pos = context.method_8037().method_10081(new class_2382(i, 0, j));
          ItemContextUsage ctx = new ItemContextUsage(context.method_8045(), context.method_8036(), context.method_20287(), context.method_8041(),
                  pos, context.method_8038());

          if (context.method_8038() == null)
            continue;

          Pair<Predicate<ItemContextUsage>, Consumer<ItemContextUsage>> pair = TILLING_OPERATION.get(world.method_8320(pos).method_26204());

          if (pair != null) {
            Predicate<ItemContextUsage> predicate = pair.getFirst();
            Consumer<ItemContextUsage> consumer = pair.getSecond();

            if (predicate.test(ctx)) {
              if (world.method_8608())
                continue;

              consumer.accept(ctx);

              if (player != null) {
                context.method_8041().method_7956(1, player, (playerEntity) -> {
                  playerEntity.method_20236(context.method_20287());
                });
              }
            }
          }
        }
      }
    }
  }
}
