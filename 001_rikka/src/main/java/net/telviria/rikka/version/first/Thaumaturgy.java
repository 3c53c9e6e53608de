/*
 * A breakable enchantment of rarity field_9091 whose level becomes a multiplier of 1 + 0.1 ×
 * level. VillagerMixin uses the stack form to scale its trade adjustment.
 */
package net.telviria.rikka.version.first;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.telviria.rikka.NEEEnchantmentsRegistry;
import net.telviria.rikka.config.NEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.BreakableEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.beneficial.Forgotten;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Exquisite;

public class Thaumaturgy extends BreakableEnchantment implements Exquisite, Forgotten {

    public Thaumaturgy() {
        super(class_1887.class_1888.field_9091);
        // The allowed-items predicate accepts every item.
        this.addAllowedItems(i -> true);
    }

    @Override
    public String getRegistryName() {
        return "thaumaturgy";
    }

    /**
     * Example: level 3 gives about 1.3 in float arithmetic.
     */
    public static float getMultiplier(int level){
        return 1.0f + 0.1f * level;
    }

    /**
     * A stack without Thaumaturgy reads level 0 and gives 1.0, so callers can multiply
     * unconditionally. The default max of 5 gives 1.5.
     */
    public static float getMultiplier(class_1799 stack){
        int level = class_1890.method_8225(NEEEnchantmentsRegistry.THAUMATURGY, stack);
        return 1.0f + 0.1f * level;
    }

    @Override
    public int method_8183() {
        return NEEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        return 5;
    }

    public boolean isDisabled() {
        return NEEYACLConfig.isEnchantmentDisabled(this.getRegistryName());
    }


}
