/*
 * Supreme tier of looting. It inherits everything from AdvancedLooting, adds the Supreme and
 * Luxurious markers, and supplies its own registry name.
 */
package net.telviria.rikka.supreme;

import net.telviria.rikka.advanced.AdvancedLooting;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public class SupremeLooting extends AdvancedLooting implements Supreme, Luxurious {

    @Override
    public String getRegistryName() {
        return "supreme_looting";
    }

}
