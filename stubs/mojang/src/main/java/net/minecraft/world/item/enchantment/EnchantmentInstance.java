// Stand-in for Minecraft (Mojang names): an enchantment at a level, weighted by its rarity for a
// random pick.
package net.minecraft.world.item.enchantment;

import net.minecraft.util.random.WeightedEntry;

public class EnchantmentInstance extends WeightedEntry.IntrusiveBase {
    public final Enchantment f_44947_;
    public final int f_44948_;

    public EnchantmentInstance(Enchantment enchantment, int level) {
        super(enchantment.m_44699_().m_44716_());
        this.f_44947_ = enchantment;
        this.f_44948_ = level;
    }
}
