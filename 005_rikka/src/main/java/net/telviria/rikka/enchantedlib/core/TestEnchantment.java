/*
 * Concrete enchantment registered as "test", with VERY_RARE weight, the BREAKABLE category, the
 * slots from Constants.ALL and the Exquisite marker.
 */
package net.telviria.rikka.enchantedlib.core;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Exquisite;
import net.telviria.rikka.enchantedlib.util.Constants;

public class TestEnchantment extends ConfigurableEnchantment implements Exquisite {

    public TestEnchantment() {
        super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.BREAKABLE, Constants.ALL);
    }

    @Override
    public int m_6586_() {
        // Returns the max level directly instead of through getDefaultMaxLevel. Both return 5, so
        // changing one literal without the other makes them disagree.
        return 5;
    }

    @Override
    public String getRegistryName() {
        return "test";
    }

    @Override
    public int getDefaultMaxLevel() {
        return 5;
    }
}
