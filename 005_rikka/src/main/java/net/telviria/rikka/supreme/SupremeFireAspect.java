/*
 * Supreme tier of fire aspect. It inherits all behavior from AdvancedFireAspect, adds the Supreme
 * and Luxurious markers, and supplies its own registry name.
 */
package net.telviria.rikka.supreme;

import net.telviria.rikka.advanced.AdvancedFireAspect;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public class SupremeFireAspect extends AdvancedFireAspect implements Supreme, Luxurious {

    @Override
    public String getRegistryName() {
        return "supreme_fire_aspect";
    }
}
