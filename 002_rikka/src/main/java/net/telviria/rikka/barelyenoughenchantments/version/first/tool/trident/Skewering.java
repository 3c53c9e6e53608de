/*
 * Declares the "skewering" trident enchantment, which excludes two enchantment types, grants a
 * per-level value from method_8196 and reads its cap and disabled flag from BEEYACLConfig.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.tool.trident;

import net.minecraft.class_1310;
import net.minecraft.class_1882;
import net.minecraft.class_1887;
import net.minecraft.class_1908;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.tool.weapon.TridentEnchantment;

public class Skewering extends TridentEnchantment {

    public Skewering() {
        super(class_1887.class_1888.field_9088);
        // Each predicate uses instanceof, so it matches any instance of the given class,
        // subclasses included.
        this.addRestrictedEnchantment(e -> e instanceof class_1882);
        this.addRestrictedEnchantment(e -> e instanceof class_1908);
    }

    @Override
    public String getRegistryName() {
        return "skewering";
    }

    @Override
    public int getDefaultMaxLevel() {
        return 5;
    }

    @Override
    public float method_8196(int level, class_1310 group) {
        // The class_1310 argument is ignored, so every group gets the same value: level 1 gives
        // 1.0 and level 5 gives 3.0.
        return 0.5F + (0.5F * level);
    }

    @Override
    public int method_8183() {
        return BEEYACLConfig.getConfiguredMaxLevel(this.getRegistryName());
    }

    @Override
    public boolean isDisabled() {
        return BEEYACLConfig.isEnchantmentDisabled(this.getRegistryName());
    }
}
