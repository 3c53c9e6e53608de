// Stand-in for Minecraft (Mojang names): reads enchantment levels from stacks and from what an
// entity wears or holds.
package net.minecraft.world.item.enchantment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    /** The level of the enchantment on the stack, 0 when it has none. */
    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        if (stack.m_41619_()) return 0;
        ResourceLocation id = BuiltInRegistries.f_256876_.m_7981_(enchantment);
        ListTag list = stack.m_41785_();
        for (int i = 0; i < list.size(); i++) {
            CompoundTag tag = list.m_128728_(i);
            if (id != null && id.toString().equals(tag.m_128461_("id"))) {
                return Math.max(0, Math.min(255, tag.m_128451_("lvl")));
            }
        }
        return 0;
    }

    /** The highest level of the enchantment among the entity's stacks in the enchantment's slots. */
    public static int m_44836_(Enchantment enchantment, LivingEntity entity) {
        int level = 0;
        for (ItemStack stack : enchantment.m_44684_(entity).values()) {
            level = Math.max(level, m_44843_(enchantment, stack));
        }
        return level;
    }

    public static int m_44922_(LivingEntity entity) {
        return m_44836_(Enchantments.f_44973_, entity);
    }

    public static Map.Entry<EquipmentSlot, ItemStack> m_44906_(Enchantment enchantment, LivingEntity entity) {
        return m_44839_(enchantment, entity, stack -> true);
    }

    /** A random one of the entity's stacks carrying the enchantment that pass the test, null when none does. */
    public static Map.Entry<EquipmentSlot, ItemStack> m_44839_(Enchantment enchantment, LivingEntity entity, Predicate<ItemStack> test) {
        List<Map.Entry<EquipmentSlot, ItemStack>> found = new ArrayList<>();
        for (Map.Entry<EquipmentSlot, ItemStack> entry : enchantment.m_44684_(entity).entrySet()) {
            if (m_44843_(enchantment, entry.getValue()) > 0 && test.test(entry.getValue())) found.add(entry);
        }
        return found.isEmpty() ? null : found.get(entity.m_217043_().m_188503_(found.size()));
    }
}
