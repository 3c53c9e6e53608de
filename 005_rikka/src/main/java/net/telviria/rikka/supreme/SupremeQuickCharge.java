/*
 * Supreme tier of quick charge. It inherits all behavior from AdvancedQuickCharge, adds the
 * Supreme and Luxurious markers, and supplies its own registry name.
 */
package net.telviria.rikka.supreme;

import net.telviria.rikka.advanced.AdvancedQuickCharge;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public class SupremeQuickCharge extends AdvancedQuickCharge implements Supreme, Luxurious {
    @Override
    public String getRegistryName() {
        return "supreme_quick_charge";
    }
}
