/*
 * Supreme tier of depth strider. It inherits all behavior from AdvancedDepthStrider, adds the
 * Supreme and Luxurious markers, and supplies its own registry name.
 */
package net.telviria.rikka.supreme;

import net.telviria.rikka.advanced.AdvancedDepthStrider;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public class SupremeDepthStrider extends AdvancedDepthStrider implements Supreme, Luxurious {

    @Override
    public String getRegistryName() {
        return "supreme_depth_strider";
    }
}
