/*
 * Defines a crossbow enchantment with VERY_RARE rarity and four restrictions: vanilla multishot,
 * vanilla piercing, and the advanced versions of both. AdvancedPiercing lists the same four
 * classes, so the two advanced enchantments restrict each other from both sides. SMEYACLConfig
 * supplies the level cap and disabled flag under getRegistryName, and the default cap comes from a
 * vanilla constant.
 */
package net.telviria.rikka.advanced;

import net.minecraft.world.item.enchantment.ArrowPiercingEnchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.MultiShotEnchantment;
import net.telviria.rikka.config.SMEYACLConfig;
import net.telviria.rikka.enchantedlib.core.tool.weapon.CrossbowEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Advanced;

public class AdvancedMultishot extends CrossbowEnchantment implements Advanced, Extreme {

    public AdvancedMultishot() {
        super(Rarity.VERY_RARE);
        this.addRestrictedEnchantment(e -> e instanceof MultiShotEnchantment);
        this.addRestrictedEnchantment(e -> e instanceof AdvancedMultishot);
        // Mirrors AdvancedPiercing's own list; dropping one side leaves the restriction declared
        // by only one of the pair.
        this.addRestrictedEnchantment(e -> e instanceof AdvancedPiercing);
        this.addRestrictedEnchantment(e -> e instanceof ArrowPiercingEnchantment);
    }

    @Override
    public String getRegistryName() {
        // Acts as the SMEYACLConfig key for both the configured cap and the disabled check.
        return "advanced_multishot";
    }

    @Override
    public int m_6586_() {
        return SMEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        return Enchantments.f_44959_.m_6586_();
    }

    @Override
    public boolean isDisabled() {
        return SMEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
