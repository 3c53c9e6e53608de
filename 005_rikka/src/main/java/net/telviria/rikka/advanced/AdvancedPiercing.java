/*
 * Defines a crossbow enchantment with VERY_RARE rarity that restricts vanilla piercing, vanilla
 * multishot and both advanced counterparts. This mirrors AdvancedMultishot's constructor, so
 * either advanced enchantment excludes the other. SMEYACLConfig supplies the level cap and
 * disabled flag, keyed by getRegistryName, and the default cap is taken from a vanilla
 * Enchantments constant's m_6586_.
 */
package net.telviria.rikka.advanced;

import net.minecraft.world.item.enchantment.ArrowPiercingEnchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.MultiShotEnchantment;
import net.telviria.rikka.config.SMEYACLConfig;
import net.telviria.rikka.enchantedlib.core.tool.weapon.CrossbowEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Advanced;

public class AdvancedPiercing extends CrossbowEnchantment implements Advanced, Extreme {

    public AdvancedPiercing() {
        super(Rarity.VERY_RARE);
        this.addRestrictedEnchantment(e -> e instanceof ArrowPiercingEnchantment);
        this.addRestrictedEnchantment(e -> e instanceof AdvancedPiercing);
        this.addRestrictedEnchantment(e -> e instanceof MultiShotEnchantment);
        // Keep this in step with AdvancedMultishot, which names this class in its own list.
        this.addRestrictedEnchantment(e -> e instanceof AdvancedMultishot);
    }

    @Override
    public String getRegistryName() {
        // Changing this string changes which config entries m_6586_ and isDisabled read.
        return "advanced_piercing";
    }

    @Override
    public int m_6586_() {
        return SMEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        return Enchantments.f_44961_.m_6586_();
    }

    @Override
    public boolean isDisabled() {
        return SMEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
