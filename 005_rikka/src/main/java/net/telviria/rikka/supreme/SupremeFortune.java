/*
 * Supreme tier of fortune. It inherits everything from AdvancedFortune, adds the Supreme and
 * Luxurious markers, and supplies its own registry name.
 */
package net.telviria.rikka.supreme;

import net.telviria.rikka.advanced.AdvancedFortune;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public class SupremeFortune extends AdvancedFortune implements Supreme, Luxurious {

    @Override
    public String getRegistryName() {
        return "supreme_fortune";
    }

}
