/*
 * An UltraRare, Scourge-marked breakable enchantment of rarity field_9091. Its max level is
 * configured under "tainted" with default 1, and it restricts enchantments through the negation of
 * method_8195.
 */
package net.telviria.rikka.version.first;

import net.minecraft.class_1887;
import net.telviria.rikka.config.NEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.BreakableEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.curse.Scourge;
import net.telviria.rikka.enchantedlib.interfaces.rarity.UltraRare;

public class Tainted extends BreakableEnchantment implements UltraRare, Scourge {

    public Tainted() {
        super(class_1887.class_1888.field_9091);
        // This is the opposite predicate to Sanctified's, so the two restrict complementary sets.
        this.addRestrictedEnchantment(e-> !e.method_8195());
    }

    @Override
    public String getRegistryName() {
        return "tainted";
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
