/*
 * Supreme tier of riptide. It inherits everything from AdvancedRiptide, adds the Supreme and
 * Luxurious markers, and supplies its own registry name.
 */
package net.telviria.rikka.supreme;

import net.telviria.rikka.advanced.AdvancedRiptide;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public class SupremeRiptide extends AdvancedRiptide implements Supreme, Luxurious {

    @Override
    public String getRegistryName() {
        return "supreme_riptide";
    }
}
