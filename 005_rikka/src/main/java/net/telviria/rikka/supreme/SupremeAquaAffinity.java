/*
 * Supreme tier of aqua affinity. It inherits all behavior from AdvancedAquaAffinity, adds the
 * Supreme and Luxurious markers, and supplies its own registry name.
 */
package net.telviria.rikka.supreme;

import net.telviria.rikka.advanced.AdvancedAquaAffinity;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public class SupremeAquaAffinity extends AdvancedAquaAffinity implements Supreme, Luxurious {

    @Override
    public String getRegistryName() {
        return "supreme_aqua_affinity";
    }
}
