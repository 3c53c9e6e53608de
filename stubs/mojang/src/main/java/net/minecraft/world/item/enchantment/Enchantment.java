// Stand-in for Minecraft (Mojang names): an enchantment with its rarity, the kind of item it goes
// on and the slots it works in. Its translation key comes from its id in the enchantment
// registry; plain answers for everything a subclass does not change.
package net.minecraft.world.item.enchantment;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;

public abstract class Enchantment {
    private final Rarity f_44674_;
    public final EnchantmentCategory f_44672_;
    private final EquipmentSlot[] f_44671_;

    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        this.f_44674_ = rarity;
        this.f_44672_ = category;
        this.f_44671_ = slots;
    }

    /** The stacks in this enchantment's slots that are not empty. */
    public Map<EquipmentSlot, ItemStack> m_44684_(LivingEntity entity) {
        Map<EquipmentSlot, ItemStack> items = new EnumMap<>(EquipmentSlot.class);
        for (EquipmentSlot slot : f_44671_) {
            ItemStack stack = entity.m_6844_(slot);
            if (!stack.m_41619_()) items.put(slot, stack);
        }
        return items;
    }

    public Rarity m_44699_() {
        return f_44674_;
    }

    public int m_6586_() {
        return 1;
    }

    public int m_6183_(int level) {
        return 1 + level * 10;
    }

    public int m_6175_(int level) {
        return m_6183_(level) + 5;
    }

    public int m_7205_(int level, DamageSource source) {
        return 0;
    }

    public float m_7335_(int level, MobType mobType) {
        return 0.0F;
    }

    public final boolean m_44695_(Enchantment other) {
        return m_5975_(other) && other.m_5975_(this);
    }

    protected boolean m_5975_(Enchantment other) {
        return this != other;
    }

    /** enchantment.<namespace>.<path> of its registry id. */
    public String m_44704_() {
        ResourceLocation id = BuiltInRegistries.f_256876_.m_7981_(this);
        // Minecraft names an enchantment with no registry id "unregistered_sadface" and turns
        // slashes in the path into dots, but this stub writes "unregistered" and leaves the path
        // as it is.
        return "enchantment." + (id == null ? "unregistered" : id.m_135827_() + "." + id.m_135815_());
    }

    /**
     * Unlike Minecraft, this stub adds no colour and always appends the level as a plain number,
     * even for an enchantment whose only level is 1, where Minecraft would translate the level as
     * a numeral.
     */
    public Component m_44700_(int level) {
        return Component.m_237115_(m_44704_()).m_130946_(" " + level);
    }

    public boolean m_6081_(ItemStack stack) {
        return f_44672_.m_7454_(stack.m_41720_());
    }

    public void m_7677_(LivingEntity user, Entity target, int level) {
    }

    public void m_7675_(LivingEntity user, Entity attacker, int level) {
    }

    public boolean m_6591_() {
        return false;
    }

    public boolean m_6589_() {
        return false;
    }

    public boolean m_6594_() {
        return true;
    }

    public boolean m_6592_() {
        return true;
    }

    public enum Rarity {
        COMMON(10), UNCOMMON(5), RARE(2), VERY_RARE(1);

        private final int weight;

        Rarity(int weight) {
            this.weight = weight;
        }

        public int m_44716_() {
            return weight;
        }
    }
}
