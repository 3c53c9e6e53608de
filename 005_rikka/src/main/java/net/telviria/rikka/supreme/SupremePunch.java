/*
 * Supreme tier of punch. It inherits everything from AdvancedPunch, adds the Supreme and Luxurious
 * markers, and supplies its own registry name.
 */
package net.telviria.rikka.supreme;

import net.telviria.rikka.advanced.AdvancedPunch;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public class SupremePunch extends AdvancedPunch implements Supreme, Luxurious {

    @Override
    public String getRegistryName() {
        return "supreme_punch";
    }
}
