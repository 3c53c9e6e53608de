package net.telviria.rikka.version.first.tool.pickaxe;

import net.minecraft.class_1887;
import net.telviria.rikka.config.NEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.tool.PickaxeEnchantment;

/**
 * Declared by NEEEnchantmentsRegistry; nothing in the program calls an effect of its own, so it is
 * registered and configured like its siblings.
 */
public class Extracting extends PickaxeEnchantment {

  public Extracting() {
    super(class_1887.class_1888.field_9088);
  }

  @Override
  public String getRegistryName() {
    return "extracting";
  }

  @Override
  public int method_8183() {
    return NEEYACLConfig.getConfiguredMaxLevel(getRegistryName());
  }

  public boolean isDisabled() {
    return NEEYACLConfig.isEnchantmentDisabled(getRegistryName());
  }
}
