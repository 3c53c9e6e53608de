/*
 * Supreme tier of respiration. It inherits all behavior from AdvancedRespiration, adds the Supreme
 * and Luxurious markers, and supplies its own registry name.
 */
package net.telviria.rikka.supreme;

import net.telviria.rikka.advanced.AdvancedRespiration;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public class SupremeRespiration extends AdvancedRespiration implements Supreme, Luxurious {

    @Override
    public String getRegistryName() {
        return "supreme_respiration";
    }
}
