/*
 * Supreme tier of channeling. It inherits all behavior from AdvancedChanneling, adds the Supreme
 * and Luxurious markers, and supplies its own registry name.
 */
package net.telviria.rikka.supreme;

import net.telviria.rikka.advanced.AdvancedChanneling;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public class SupremeChanneling extends AdvancedChanneling implements Supreme, Luxurious {

    @Override
    public String getRegistryName() {
        return "supreme_channeling";
    }

}
