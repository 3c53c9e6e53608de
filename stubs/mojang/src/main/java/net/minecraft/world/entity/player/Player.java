// Stand-in for Minecraft (Mojang names): a player with its abilities and inventory. Its
// ammunition is the first arrow stack in the off hand, main hand or inventory; a creative player
// without one gets a new arrow.
package net.minecraft.world.entity.player;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class Player extends LivingEntity {
    private final Abilities f_36077_ = new Abilities();
    private final Inventory f_36093_ = new Inventory(this);

    public Abilities m_150110_() {
        return f_36077_;
    }

    @Override
    public ItemStack m_6298_(ItemStack weapon) {
        if (m_21206_().m_41720_() instanceof ArrowItem) return m_21206_();
        if (m_21205_().m_41720_() instanceof ArrowItem) return m_21205_();
        for (ItemStack stack : f_36093_.f_35974_) {
            if (stack.m_41720_() instanceof ArrowItem) return stack;
        }
        return f_36077_.f_35937_ ? new ItemStack(Items.f_42412_) : ItemStack.f_41583_;
    }

    /** Shows the sweep particles; nothing to keep here. */
    public void m_36346_() {
    }

    @Override
    public SoundSource m_5720_() {
        return SoundSource.PLAYERS;
    }
}
