/*
 * On a hit whose source traces back to a class_1309 attacker, this reads PENETRATING from the
 * attacker's method_6047 stack. It then applies Buffs.EXPOSED to the victim through
 * BuffData.apply, with a duration scaled by Thaumaturgy.getMultiplier and the enchantment level
 * passed as the last argument.
 */
package net.telviria.rikka.version.first.tool.axe;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.telviria.rikka.NEEEnchantmentsRegistry;
import net.telviria.rikka.config.NEEYACLConfig;
import net.telviria.rikka.enchantedlib.buffs.BuffData;
import net.telviria.rikka.enchantedlib.buffs.Buffs;
import net.telviria.rikka.enchantedlib.core.tool.AxeEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.version.first.Thaumaturgy;

public class Penetrating extends AxeEnchantment implements Extreme {

  public Penetrating() {
    super(class_1887.class_1888.field_9091);
  }

  @Override
  public String getRegistryName() {
    return "penetrating";
  }

  @Override
  public int method_8183() {
    // The cap is read from NEEYACLConfig under getRegistryName(), so changing that string changes
    // which config entry applies.
    return NEEYACLConfig.getConfiguredMaxLevel(getRegistryName());
  }

  @Override
  public int getDefaultMaxLevel() {
    return 3;
  }

  public boolean isDisabled() {
    return NEEYACLConfig.isEnchantmentDisabled(getRegistryName());
  }

  public static void onEnchantmentEffect(class_1309 victim, class_1282 source) {
    // Acts only when the source's method_5529 is a class_1309: the axe comes from that attacker's
    // hand and the victim takes the debuff, with the attacker as its inflicter.
    if (source.method_5529() instanceof class_1309 attacker) {
      class_1799 stack = attacker.method_6047();
      int level =  class_1890.method_8225(NEEEnchantmentsRegistry.PENETRATING, stack);

      if (level > 0) {
        float mult = Thaumaturgy.getMultiplier(stack);
        // With level 3 and multiplier 1 the duration is (30 + 15) * 1 = 45. Multiplier 1.5 gives
        // 67.5, which the int cast cuts to 67.
        BuffData.apply(victim, attacker, Buffs.EXPOSED, (int) ((30 + (level * 5)) * mult), level);
      }
    }
  }
}
