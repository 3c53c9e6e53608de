// Stand-in for Minecraft (Mojang names): an experience orb. Picked up, its points first repair a
// damaged item with mending that the player wears or holds (two durability per point); what is
// left is returned.
package net.minecraft.world.entity;

import java.util.Map;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

public class ExperienceOrb extends Entity {
    public int m_147092_(Player player, int amount) {
        Map.Entry<EquipmentSlot, ItemStack> entry = EnchantmentHelper.m_44839_(Enchantments.f_44962_, player, ItemStack::m_41768_);
        if (entry == null) return amount;
        ItemStack stack = entry.getValue();
        int repair = Math.min(m_20798_(amount), stack.m_41773_());
        stack.m_41721_(stack.m_41773_() - repair);
        int left = amount - m_20793_(repair);
        return left > 0 ? m_147092_(player, left) : 0;
    }

    public int m_20793_(int durability) {
        return durability / 2;
    }

    public int m_20798_(int experience) {
        return experience * 2;
    }
}
