/*
 * Adds a shield enchantment with two static helpers that scale blocked damage by the enchantment's
 * level and by BEEUtility's thaumaturgy multiplier. One raises a running minimum threshold and the
 * other shrinks incoming damage. Both read the level from the stack they are given, so callers
 * must pass the shield itself.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.tool.shield;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.telviria.rikka.barelyenoughenchantments.BEEEnchantmentsRegistry;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.barelyenoughenchantments.util.BEEUtility;
import net.telviria.rikka.enchantedlib.core.misc.ShieldEnchantment;

public class Absorbing extends ShieldEnchantment {

    public Absorbing() {
        super(class_1887.class_1888.field_9090);
    }

    @Override
    public String getRegistryName() {
        return "absorbing";
    }

    @Override
    public int method_8183() {
        return BEEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public boolean isDisabled() {
        return BEEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        return 5;
    }

    public static float increaseShieldMinimumDamage(class_1799 shield, float damage, float current){
        int level =  class_1890.method_8225(BEEEnchantmentsRegistry.ABSORBING, shield);
        if (level > 0) {
            float mult = BEEUtility.getThaumaturgyMultiplier(shield);
            // Example: level 2, multiplier 1 and current 3 give 3 + 0.5 + 1 = 4.5; the damage
            // parameter is not read.
            return current + 0.5f + (level * mult)/2;
        }
        // Without the enchantment the result is a fixed 3, not the current value.
        return 3f;
    }

    public static float getReducedShieldDamage(class_1799 shield, float damage){
        int level =  class_1890.method_8225(BEEEnchantmentsRegistry.ABSORBING, shield);
        if (level>0){
            float mult = BEEUtility.getThaumaturgyMultiplier(shield);
            // Level 2 at multiplier 1 keeps 70% of the damage; at level 9 the factor reaches zero,
            // and Math.max keeps the result from going negative.
            return Math.max(0, damage * (1-(0.1f + (0.1f * level * mult))));
        }
        return damage;
    }
}
