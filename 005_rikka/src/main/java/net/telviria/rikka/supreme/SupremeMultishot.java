/*
 * Supreme tier of multishot. It inherits all behavior from AdvancedMultishot, adds the Supreme and
 * Luxurious markers, and supplies its own registry name.
 */
package net.telviria.rikka.supreme;

import net.telviria.rikka.advanced.AdvancedMultishot;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public class SupremeMultishot extends AdvancedMultishot implements Supreme, Luxurious {

    @Override
    public String getRegistryName() {
        return "supreme_multishot";
    }
}
