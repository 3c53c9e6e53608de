/*
 * Supreme tier of smite. It inherits everything from AdvancedSmite, adds the Supreme and
 * Luxurious markers, and supplies its own registry name.
 */
package net.telviria.rikka.supreme;

import net.telviria.rikka.advanced.AdvancedSmite;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public class SupremeSmite extends AdvancedSmite implements Supreme, Luxurious {

    @Override
    public String getRegistryName() {
        return "supreme_smite";
    }
}
