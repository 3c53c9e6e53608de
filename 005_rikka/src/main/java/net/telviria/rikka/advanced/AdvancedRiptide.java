/*
 * Defines a trident enchantment with VERY_RARE rarity. Its constructor restricts itself and
 * vanilla riptide, and also restricts channeling in both its vanilla and AdvancedChanneling forms.
 * SMEYACLConfig supplies the level cap and disabled flag under getRegistryName, and the default
 * cap comes from a vanilla Enchantments constant.
 */
package net.telviria.rikka.advanced;

import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.TridentChannelingEnchantment;
import net.minecraft.world.item.enchantment.TridentRiptideEnchantment;
import net.telviria.rikka.config.SMEYACLConfig;
import net.telviria.rikka.enchantedlib.core.tool.weapon.TridentEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Advanced;

public class AdvancedRiptide extends TridentEnchantment implements Advanced, Extreme {

    public AdvancedRiptide() {
        super(Rarity.VERY_RARE);
        this.addRestrictedEnchantment(e -> e instanceof AdvancedRiptide);
        this.addRestrictedEnchantment(e -> e instanceof TridentRiptideEnchantment);
        // Restricts channeling in both its advanced and vanilla forms, not only the riptide
        // enchantments.
        this.addRestrictedEnchantment(e -> e instanceof AdvancedChanneling);
        this.addRestrictedEnchantment(e -> e instanceof TridentChannelingEnchantment);
    }

    @Override
    public String getRegistryName() {
        // Both m_6586_ and isDisabled look up this exact string.
        return "advanced_riptide";
    }

    @Override
    public int m_6586_() {
        return SMEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        // Evaluated per call, following the vanilla constant's own m_6586_ result.
        return Enchantments.f_44957_.m_6586_();
    }

    @Override
    public boolean isDisabled() {
        return SMEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
