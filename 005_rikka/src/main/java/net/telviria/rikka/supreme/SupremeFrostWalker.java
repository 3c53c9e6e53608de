/*
 * Supreme tier of frost walker. It inherits all behavior from AdvancedFrostWalker, adds the
 * Supreme and Luxurious markers, and supplies its own registry name.
 */
package net.telviria.rikka.supreme;

import net.telviria.rikka.advanced.AdvancedFrostWalker;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public class SupremeFrostWalker extends AdvancedFrostWalker implements Supreme, Luxurious {

    @Override
    public String getRegistryName() {
        return "supreme_frost_walker";
    }
}
