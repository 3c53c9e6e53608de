// Stand-in for Minecraft (Mojang names): a stack of an item with its count, damage and
// enchantments (a list of {id, lvl} tags, as the game keeps them); a crossbow's stack also keeps
// the projectiles charged in it.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);

    private final Item f_41589_;
    private int f_41587_;
    private int damage;
    private final ListTag enchantments = new ListTag();
    final List<ItemStack> chargedProjectiles = new ArrayList<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.f_41589_ = item == null ? null : item.m_5456_();
        this.f_41587_ = count;
    }

    public boolean m_41619_() {
        return f_41589_ == null || f_41587_ <= 0;
    }

    public Item m_41720_() {
        return f_41589_;
    }

    public int m_41613_() {
        return f_41587_;
    }

    public void m_41774_(int amount) {
        f_41587_ -= amount;
    }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(f_41589_, f_41587_);
        copy.damage = damage;
        copy.chargedProjectiles.addAll(chargedProjectiles);
        for (int i = 0; i < enchantments.size(); i++) {
            CompoundTag tag = enchantments.m_128728_(i);
            CompoundTag entry = new CompoundTag();
            entry.m_128359_("id", tag.m_128461_("id"));
            entry.m_128376_("lvl", tag.m_128448_("lvl"));
            copy.enchantments.add(entry);
        }
        return copy;
    }

    /** Takes up to the amount off this stack into a new one. */
    public ItemStack m_41620_(int amount) {
        ItemStack split = m_41777_();
        if (split.m_41619_()) return split;
        split.f_41587_ = Math.min(amount, f_41587_);
        m_41774_(split.f_41587_);
        return split;
    }

    public int m_41773_() {
        return damage;
    }

    public void m_41721_(int damage) {
        this.damage = Math.max(0, damage);
    }

    public boolean m_41768_() {
        return !m_41619_() && f_41589_.m_41465_() && damage > 0;
    }

    /** Wears the stack by the amount; when it is worn out the callback runs and one item is used up. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (m_41619_() || !f_41589_.m_41465_() || amount <= 0) return;
        m_41721_(damage + amount);
        if (damage >= f_41589_.m_41462_()) {
            onBroken.accept(entity);
            m_41774_(1);
            damage = 0;
        }
    }

    public void m_41663_(Enchantment enchantment, int level) {
        CompoundTag entry = new CompoundTag();
        entry.m_128359_("id", String.valueOf(BuiltInRegistries.f_256876_.m_7981_(enchantment)));
        entry.m_128376_("lvl", (short) level);
        enchantments.add(entry);
    }

    public ListTag m_41785_() {
        return enchantments;
    }
}
