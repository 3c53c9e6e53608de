/*
 * Supreme tier of efficiency. It inherits all behavior from AdvancedEfficiency, adds the Supreme
 * and Luxurious markers, and supplies its own registry name.
 */
package net.telviria.rikka.supreme;

import net.telviria.rikka.advanced.AdvancedEfficiency;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public class SupremeEfficiency extends AdvancedEfficiency implements Supreme, Luxurious {

    @Override
    public String getRegistryName() {
        return "supreme_efficiency";
    }
}
