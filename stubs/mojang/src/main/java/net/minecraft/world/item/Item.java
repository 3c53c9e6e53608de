// Stand-in for Minecraft (Mojang names): a kind of item with its durability (0: it does not wear)
// and enchantability.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    private final int f_41371_;
    private final int enchantability;

    public Item() {
        this(0, 0);
    }

    public Item(int maxDamage, int enchantability) {
        this.f_41371_ = maxDamage;
        this.enchantability = enchantability;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public int m_41462_() {
        return f_41371_;
    }

    public boolean m_41465_() {
        return f_41371_ > 0;
    }

    public int m_6473_() {
        return enchantability;
    }
}
