/*
 * Supreme tier of power. It inherits everything from AdvancedPower, adds the Supreme and Luxurious
 * markers, and supplies its own registry name.
 */
package net.telviria.rikka.supreme;

import net.telviria.rikka.advanced.AdvancedPower;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public class SupremePower extends AdvancedPower implements Supreme, Luxurious {

    @Override
    public String getRegistryName() {
        return "supreme_power";
    }
}
