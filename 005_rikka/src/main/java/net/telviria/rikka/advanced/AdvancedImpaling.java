/*
 * A very rare trident enchantment whose m_7335_ grants 15 plus 3.75 per level above 1 against
 * MobType f_21644_. It uses the same m_6183_ and m_6175_ formulas as AdvancedBaneOfArthropods, and
 * its cap and disabled flag come from SMEYACLConfig under advanced_impaling.
 */
package net.telviria.rikka.advanced;

import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.TridentImpalerEnchantment;
import net.telviria.rikka.config.SMEYACLConfig;
import net.telviria.rikka.enchantedlib.core.tool.weapon.TridentEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Advanced;

public class AdvancedImpaling extends TridentEnchantment implements Advanced, Extreme {

    public AdvancedImpaling() {
        super(Rarity.VERY_RARE);
        // The restrictions match any TridentImpalerEnchantment and any AdvancedImpaling, this one
        // included.
        addRestrictedEnchantment(e -> e instanceof TridentImpalerEnchantment);
        addRestrictedEnchantment(e -> e instanceof AdvancedImpaling);
    }

    @Override
    public float m_7335_(int level, MobType group) {
        // Level 4 gives 15 + 3 * 3.75 = 26.25, and any other group gets 0.
        return group == MobType.f_21644_ ? 15.0F + (float)Math.max(0, level - 1) * 3.75F : 0.0F;
    }

    @Override
    public int m_6183_(int level) {
        // Level 1 gives 20 and level 4 gives 20 + 3 * 15 = 65; m_6175_ returns that value plus 20.
        return 20 + (level - 1) * 15;
    }

    @Override
    public int m_6175_(int level) {
        return this.m_6183_(level) + 20;
    }

    @Override
    public String getRegistryName() {
        return "advanced_impaling";
    }

    @Override
    public int m_6586_() {
        return SMEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        // The default follows the vanilla cap at call time.
        return Enchantments.f_44956_.m_6586_();
    }

    @Override
    public boolean isDisabled() {
        return SMEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
