/*
 * Supreme tier of piercing. It inherits all behavior from AdvancedPiercing, adds the Supreme and
 * Luxurious markers, and supplies its own registry name.
 */
package net.telviria.rikka.supreme;

import net.telviria.rikka.advanced.AdvancedPiercing;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public class SupremePiercing extends AdvancedPiercing implements Supreme, Luxurious {

    @Override
    public String getRegistryName() {
        return "supreme_piercing";
    }
}
