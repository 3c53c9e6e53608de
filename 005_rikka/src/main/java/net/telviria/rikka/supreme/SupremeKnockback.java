/*
 * Supreme tier of knockback. It inherits all behavior from AdvancedKnockback, adds the Supreme and
 * Luxurious markers, and supplies its own registry name.
 */
package net.telviria.rikka.supreme;

import net.telviria.rikka.advanced.AdvancedKnockback;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public class SupremeKnockback extends AdvancedKnockback implements Supreme, Luxurious {

    @Override
    public String getRegistryName() {
        return "supreme_knockback";
    }

}
