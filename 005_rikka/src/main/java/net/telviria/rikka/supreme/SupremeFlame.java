/*
 * Supreme tier of flame. It inherits everything from AdvancedFlame, adds the Supreme and Luxurious
 * markers, and supplies its own registry name.
 */
package net.telviria.rikka.supreme;

import net.telviria.rikka.advanced.AdvancedFlame;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public class SupremeFlame extends AdvancedFlame implements Supreme, Luxurious {

    @Override
    public String getRegistryName() {
        return "supreme_flame";
    }
}
