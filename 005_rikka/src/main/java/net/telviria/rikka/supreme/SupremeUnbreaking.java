/*
 * Supreme tier of unbreaking. It inherits everything from AdvancedUnbreaking, adds the Supreme and
 * Luxurious markers, and supplies its own registry name.
 */
package net.telviria.rikka.supreme;

import net.telviria.rikka.advanced.AdvancedUnbreaking;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public class SupremeUnbreaking extends AdvancedUnbreaking implements Supreme, Luxurious {

    @Override
    public String getRegistryName() {
        return "supreme_unbreaking";
    }
}
