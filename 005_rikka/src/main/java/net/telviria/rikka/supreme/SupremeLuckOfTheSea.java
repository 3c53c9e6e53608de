/*
 * Supreme tier of luck of the sea. It inherits all behavior from AdvancedLuckOfTheSea, adds the
 * Supreme and Luxurious markers, and supplies its own registry name.
 */
package net.telviria.rikka.supreme;

import net.telviria.rikka.advanced.AdvancedLuckOfTheSea;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public class SupremeLuckOfTheSea extends AdvancedLuckOfTheSea implements Supreme, Luxurious {

    @Override
    public String getRegistryName() {
        return "supreme_luck_of_the_sea";
    }
}
