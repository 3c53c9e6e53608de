/*
 * An instant-use enchantment of rarity field_9091 with no effect of its own. Its max level and
 * disabled state come from NEEYACLConfig under "concession", and MixinUtility strips it after the
 * anvil step.
 */
package net.telviria.rikka.version.first;

import net.minecraft.class_1887;
import net.telviria.rikka.config.NEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.BreakableEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;

public class Concession extends BreakableEnchantment implements Luxurious {

    public Concession() {
        super(class_1887.class_1888.field_9091);
    }

    @Override
    public String getRegistryName() {
        return "concession";
    }

    /**
     * Reporting instant use keeps it out of Randomized's candidate pool.
     */
    @Override
    public boolean isInstantUse() {
        return true;
    }

    @Override
    public int method_8183() {
        return NEEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        return 1;
    }

    public boolean isDisabled() {
        return NEEYACLConfig.isEnchantmentDisabled(this.getRegistryName());
    }


}
