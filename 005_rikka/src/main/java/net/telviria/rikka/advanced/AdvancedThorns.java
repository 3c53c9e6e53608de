/*
 * Defines a chestplate enchantment that may strike back at whatever hits its holder and wears the
 * enchanted item when it does. Its maximum level and disabled state are read from SMEYACLConfig by
 * registry name, and the config's starting maximum comes from getDefaultMaxLevel. In m_7675_ the
 * code first rolls shouldDamageAttacker. Only on success does it damage the attacker by
 * getDamageAmount and spend durability on the equipped stack.
 */
package net.telviria.rikka.advanced;

import java.util.Map;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ThornsEnchantment;
import net.telviria.rikka.config.SMEYACLConfig;
import net.telviria.rikka.enchantedlib.core.armor.ChestplateEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Advanced;

public class AdvancedThorns extends ChestplateEnchantment implements Advanced, Extreme {
    /**
     * Accepts any ArmorItem, and registers predicates matching ThornsEnchantment and
     * AdvancedThorns itself through addRestrictedEnchantment.
     */
    public AdvancedThorns() {
        super(Rarity.VERY_RARE);
        addAllowedItems(i -> i instanceof ArmorItem);
        addRestrictedEnchantment(e -> e instanceof ThornsEnchantment);
        addRestrictedEnchantment(e -> e instanceof AdvancedThorns);
    }

    @Override
    public int m_6183_(int level) {
        // Starts at 20 and grows by 30 per level: level 1 gives 20, level 3 gives 80.
        return 20 + 30 * (level - 1);
    }

    public int m_6175_(int level) {
        // Calls the superclass m_6183_, not the override above, and adds 30 to its result.
        return super.m_6183_(level) + 30;
    }

    @Override
    public int m_6586_() {
        // CONFIG.get returns null for a name that is not a key, so this throws unless
        // getRegistryName matches an entry built from the registry list.
        return SMEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        return Enchantments.f_44972_.m_6586_();
    }

    @Override
    public boolean isDisabled() {
        return SMEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }

    @Override
    public String getRegistryName() {
        // Must match the key the config constructor stores for this enchantment, since both
        // getters above look it up by this string.
        return "advanced_thorns";
    }

    public void m_7675_(LivingEntity user, Entity attacker, int level) {
        RandomSource random = user.m_217043_();
        // entry pairs an equipment slot with a stack, or is null; it is used only by the
        // durability step.
        Map.Entry<EquipmentSlot, ItemStack> entry = EnchantmentHelper.m_44906_(this, user);
        if (shouldDamageAttacker(level, random)) {
            // A null attacker skips the damage, but the durability cost below still applies when
            // the roll succeeds.
            if (attacker != null) {
                attacker.m_6469_(user.m_269291_().m_269374_(user), getDamageAmount(level, random));
            }

            if (entry != null) {
                // Costs the stack 1 through m_41622_; the callback hands m_21166_ the slot where
                // the stack was found.
                entry.getValue().m_41622_(1, user, (entity) -> {
                    entity.m_21166_(entry.getKey());
                });
            }
        }

    }

    private boolean shouldDamageAttacker(int level, RandomSource random) {
        if (level <= 0) {
            return false;
        }
        // Level 1 needs a draw below 0.6 and level 2 below 0.8; from level 3 the threshold is 1.0
        // or more.
        return random.m_188501_() < 0.4F + 0.2F * (float)level;
    }

    public float getDamageAmount(int level, RandomSource random) {
        // Level 2 yields 2 plus a random int drawn with bound 4.
        return (float)level + (float)random.m_188503_(level + 2);
    }
}
