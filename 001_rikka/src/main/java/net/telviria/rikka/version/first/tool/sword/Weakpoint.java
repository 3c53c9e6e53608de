package net.telviria.rikka.version.first.tool.sword;

import net.minecraft.class_1887;
import net.telviria.rikka.config.NEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.tool.weapon.SwordEnchantment;

/**
 * Declared by NEEEnchantmentsRegistry; nothing in the program calls an effect of its own, so it is
 * registered and configured like its siblings.
 */
public class Weakpoint extends SwordEnchantment {

  public Weakpoint() {
    super(class_1887.class_1888.field_9088);
  }

  @Override
  public String getRegistryName() {
    return "weakpoint";
  }

  @Override
  public int method_8183() {
    return NEEYACLConfig.getConfiguredMaxLevel(getRegistryName());
  }

  public boolean isDisabled() {
    return NEEYACLConfig.isEnchantmentDisabled(getRegistryName());
  }
}
