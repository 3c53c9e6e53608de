/*
 * Supreme tier of lure. It inherits everything from AdvancedLure, adds the Supreme and Luxurious
 * markers, and supplies its own registry name.
 */
package net.telviria.rikka.supreme;

import net.telviria.rikka.advanced.AdvancedLure;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public class SupremeLure extends AdvancedLure implements Supreme, Luxurious {

    @Override
    public String getRegistryName() {
        return "supreme_lure";
    }
}
