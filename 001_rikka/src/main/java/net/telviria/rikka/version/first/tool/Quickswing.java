/*
 * Applies a leveled effect from the stack returned by method_6047 in two ways. On a hit, it lowers
 * the victim's field_6008 from 20 by a scaled amount. On the per-user call, it keeps one
 * class_1322 modifier, keyed by QUICK_SWING, on the field_23723 instance of the user's container.
 * Both paths scale the level with Thaumaturgy.getMultiplier for the same stack, and the user path
 * takes the modifier off again once the level is zero.
 */
package net.telviria.rikka.version.first.tool;

import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1835;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_5131;
import net.minecraft.class_5134;
import net.telviria.rikka.NEEEnchantmentsRegistry;
import net.telviria.rikka.config.NEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.tool.ToolEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.version.first.Thaumaturgy;

public class Quickswing extends ToolEnchantment implements Extreme {

  /**
   * The fixed UUID lets every call find, replace and remove the same modifier by id.
   */
  private static final UUID QUICK_SWING = UUID.fromString("14140119-69f0-4eb5-b99a-bbfa52265140");

  public Quickswing() {
    super(class_1887.class_1888.field_9091);
    addAllowedItems(i -> i instanceof class_1829);
    addAllowedItems(i -> i instanceof class_1835);
  }

  @Override
  public int method_8183() {
    return NEEYACLConfig.getConfiguredMaxLevel(getRegistryName());
  }

  @Override
  public int getDefaultMaxLevel() {
    return 4;
  }

  @Override
  public String getRegistryName() {
    return "quickswing";
  }

  public boolean isDisabled() {
    return NEEYACLConfig.isEnchantmentDisabled(getRegistryName());
  }

  public static void onEnchantmentEffect(class_1309 victim, class_1282 source) {
    if (source.method_5529() instanceof class_1309 user) {

      class_1799 stack = user.method_6047();
      int level =  class_1890.method_8225(NEEEnchantmentsRegistry.QUICKSWING, stack);

      if (level > 0) {
        // With level 2 and multiplier 1 the result is 20 - round(3.0) = 17; level 4 gives 14.
        float mult = Thaumaturgy.getMultiplier(stack);
        // shorten the victim's hurt cooldown so follow-up hits land sooner
        victim.field_6008 = 20 - Math.round((1.5f * level) * mult);
      }
    }
  }

  public static void onEnchantmentEffect(class_1309 user) {

    class_1799 stack = user.method_6047();
    int level =  class_1890.method_8225(NEEEnchantmentsRegistry.QUICKSWING, stack);

    if (level > 0) {
      float mult = Thaumaturgy.getMultiplier(stack);
      // With level 2 and multiplier 1 the speed is 0.15 + 0.30 = 0.45.
      double speed = 0.15 + ((level * mult) * 0.15);
      class_1322 modifier = new class_1322(QUICK_SWING, "quickswing_modifier", speed, class_1322.class_1323.field_6331);
      class_5131 container = user.method_6127();
      class_1324 instance = container.method_26842(class_5134.field_23723);
      if (instance != null) {
        // An existing modifier under QUICK_SWING is removed first, so the add below carries the
        // newly computed speed.
        if (instance.method_6196(modifier)) {
          instance.method_6200(QUICK_SWING);
        }
        container.method_26842(class_5134.field_23723).method_26835(modifier);
      }

    } else {
      // With no enchantment level the modifier is removed, so a stack without the enchantment
      // leaves no leftover bonus.
      class_1324 instance = user.method_6127().method_26842(class_5134.field_23723);
      if (instance != null) {
        class_1322 modifier = instance.method_6199(QUICK_SWING);
        if (modifier != null) {
          instance.method_6200(QUICK_SWING);
        }
      }

    }
  }
}
