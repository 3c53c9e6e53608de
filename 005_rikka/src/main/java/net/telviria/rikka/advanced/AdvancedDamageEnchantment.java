/*
 * An abstract base for very rare main-hand weapon enchantments whose bonus damage depends on the
 * target's MobType. Subclasses supply isValidEntityGroup and getBonusDamage, and m_7335_ combines
 * them: it returns the bonus for a matching group and 0 otherwise. The cap and disabled state come
 * from SMEYACLConfig, keyed by each subclass's getRegistryName.
 */
package net.telviria.rikka.advanced;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.enchantment.DamageEnchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.telviria.rikka.config.SMEYACLConfig;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Advanced;

public abstract class AdvancedDamageEnchantment extends ConfigurableEnchantment implements Advanced, Extreme {
    public AdvancedDamageEnchantment() {
        super(Rarity.VERY_RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
        // These restrictions are shared by every subclass: each one lists all
        // AdvancedDamageEnchantment types and every vanilla DamageEnchantment.
        addRestrictedEnchantment(ench -> ench instanceof AdvancedDamageEnchantment);
        addRestrictedEnchantment(ench -> ench instanceof DamageEnchantment);
        // Tridents and axes are added as allowed items on top of the WEAPON category.
        addAllowedItems(item ->  item instanceof TridentItem);
        addAllowedItems(item ->  item instanceof AxeItem);
    }

    public int m_6586_() {
        return SMEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        // All subclasses get a fixed default of 5, unlike the other advanced classes, which copy a
        // vanilla cap.
        return 5;
    }

    @Override
    public boolean isDisabled() {
        return SMEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }

    public abstract boolean isValidEntityGroup(MobType group);

    public abstract float getBonusDamage(int level);

    /**
     * For a non-matching group, getBonusDamage is never called.
     */
    public float m_7335_(int level, MobType group) {
        return isValidEntityGroup(group) ? getBonusDamage(level) : 0.0F;
    }
}
