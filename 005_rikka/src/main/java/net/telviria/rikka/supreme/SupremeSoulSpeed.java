/*
 * Supreme tier of soul speed. It inherits everything from AdvancedSoulSpeed, adds the Supreme and
 * Luxurious markers, and supplies its own registry name.
 */
package net.telviria.rikka.supreme;

import net.telviria.rikka.advanced.AdvancedSoulSpeed;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public class SupremeSoulSpeed extends AdvancedSoulSpeed implements Supreme, Luxurious {

    @Override
    public String getRegistryName() {
        return "supreme_soul_speed";
    }
}
