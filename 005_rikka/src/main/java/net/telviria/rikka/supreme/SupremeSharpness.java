/*
 * Supreme tier of sharpness. It inherits everything from AdvancedSharpness, adds the Supreme and
 * Luxurious markers, and supplies its own registry name.
 */
package net.telviria.rikka.supreme;

import net.telviria.rikka.advanced.AdvancedSharpness;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public class SupremeSharpness extends AdvancedSharpness implements Supreme, Luxurious {

    @Override
    public String getRegistryName() {
        return "supreme_sharpness";
    }
}
