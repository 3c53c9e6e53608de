/*
 * Supreme tier of thorns. It inherits everything from AdvancedThorns, adds the Supreme and
 * Luxurious markers, and supplies its own registry name.
 */
package net.telviria.rikka.supreme;

import net.telviria.rikka.advanced.AdvancedThorns;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public class SupremeThorns extends AdvancedThorns implements Supreme, Luxurious {

    @Override
    public String getRegistryName() {
        return "supreme_thorns";
    }
}
