/*
 * Abstract base that combines AdvancedDamageEnchantment with the Supreme and Luxurious markers.
 * SupremeBaneOfArthropods extends it.
 */
package net.telviria.rikka.supreme;

import net.telviria.rikka.advanced.AdvancedDamageEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;

public abstract class SupremeDamageEnchantment extends AdvancedDamageEnchantment implements Supreme, Luxurious {

}
