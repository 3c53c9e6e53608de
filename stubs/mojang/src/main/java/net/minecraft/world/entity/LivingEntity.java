// Stand-in for Minecraft (Mojang names): a living entity. It keeps its health, the items in its
// equipment slots, its random source, its mob group and its active status effects by effect
// (adding an effect of a kind already active replaces it).
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
    protected final Map<MobEffect, MobEffectInstance> f_20945_ = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    protected final RandomSource f_20912_ = RandomSource.m_216327_();
    protected MobType mobType = MobType.f_21640_;
    private float health = 20.0F;

    public LivingEntity() {
    }

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0.0F, health);
    }

    public boolean m_6084_() {
        return health > 0.0F;
    }

    /** Takes the damage off the health; false when it is dead already or the amount is not positive. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (!m_6084_() || amount <= 0.0F) return false;
        m_21153_(health - amount);
        return true;
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    public ItemStack m_21206_() {
        return m_6844_(EquipmentSlot.OFFHAND);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    /** The ammunition for the weapon; only players carry any. */
    public ItemStack m_6298_(ItemStack weapon) {
        return ItemStack.f_41583_;
    }

    /** Tells watching players that the item in the slot broke; nothing to keep here. */
    public void m_21166_(EquipmentSlot slot) {
    }

    public RandomSource m_217043_() {
        return f_20912_;
    }

    public MobType m_6336_() {
        return mobType;
    }

    /** Pushes it away from the direction (x, z) with the strength. */
    public void m_147240_(double strength, double x, double z) {
        double length = Math.sqrt(x * x + z * z);
        if (strength <= 0 || length == 0) return;
        m_20256_(m_20184_().m_82520_(-x / length * strength, 0, -z / length * strength));
    }

    /** Whether fluids push and slow it (true for living entities). */
    protected boolean m_6129_() {
        return true;
    }

    /** Whether it can walk on the fluid (no ordinary living entity can). */
    public boolean m_203441_(FluidState fluid) {
        return false;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        f_20945_.put(effect.m_19544_(), effect);
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return f_20945_.containsKey(effect);
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return f_20945_.get(effect);
    }
}
