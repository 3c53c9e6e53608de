/*
 * Supreme tier of sweeping edge. It inherits everything from AdvancedSweepingEdge, adds the Supreme and
 * Luxurious markers, and supplies its own registry name.
 */
package net.telviria.rikka.supreme;

import net.telviria.rikka.advanced.AdvancedSweepingEdge;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public class SupremeSweepingEdge extends AdvancedSweepingEdge implements Supreme, Luxurious {

    @Override
    public String getRegistryName() {
        return "supreme_sweeping_edge";
    }
}
