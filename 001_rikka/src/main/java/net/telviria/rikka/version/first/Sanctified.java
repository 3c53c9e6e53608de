/*
 * An UltraRare breakable enchantment of rarity field_9091 whose max level is configured under
 * "sanctified" with default 1. It registers method_8195 as its restriction predicate.
 */
package net.telviria.rikka.version.first;

import net.minecraft.class_1887;
import net.telviria.rikka.config.NEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.BreakableEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.UltraRare;

public class Sanctified extends BreakableEnchantment implements UltraRare {

    public Sanctified() {
        super(class_1887.class_1888.field_9091);
        // Tainted registers the negation of this same predicate, so the two restrict opposite sets
        // of enchantments.
        this.addRestrictedEnchantment(class_1887::method_8195);
    }

    @Override
    public String getRegistryName() {
        return "sanctified";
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
