/*
 * Supreme tier of mending. It inherits everything from AdvancedMending, adds the Supreme and
 * Luxurious markers, and supplies its own registry name.
 */
package net.telviria.rikka.supreme;

import net.telviria.rikka.advanced.AdvancedMending;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public class SupremeMending extends AdvancedMending implements Supreme, Luxurious {

    @Override
    public String getRegistryName() {
        return "supreme_mending";
    }
}
