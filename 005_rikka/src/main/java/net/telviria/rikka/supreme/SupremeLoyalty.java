/*
 * Supreme tier of loyalty. It inherits everything from AdvancedLoyalty, adds the Supreme and
 * Luxurious markers, and supplies its own registry name.
 */
package net.telviria.rikka.supreme;

import net.telviria.rikka.advanced.AdvancedLoyalty;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public class SupremeLoyalty extends AdvancedLoyalty implements Supreme, Luxurious {

    @Override
    public String getRegistryName() {
        return "supreme_loyalty";
    }

}
