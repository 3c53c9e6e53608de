// Stand-in for Minecraft (Mojang names): a thing in the world. It keeps its level, id, position,
// facing, velocity, size, burning time, whether it is in / under water or in rain, and the fluid
// tags at its eyes.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final EntityType<?> f_19847_;
    protected Level f_19853_;
    private final UUID f_19820_ = UUID.randomUUID();
    private double x, y, z;
    private float f_19857_;
    private Vec3 f_19863_ = Vec3.f_82478_;
    protected float width = 0.6F, height = 1.8F;
    private int f_19831_;
    protected boolean f_19798_, wasUnderWater, inRain;
    protected final Set<TagKey<Fluid>> f_19801_ = new HashSet<>();

    public Entity() {
        this(null, null);
    }

    public Entity(EntityType<?> type, Level level) {
        this.f_19847_ = type;
        this.f_19853_ = level;
    }

    public Level m_9236_() {
        return f_19853_;
    }

    public Level m_20193_() {
        return f_19853_;
    }

    public UUID m_20148_() {
        return f_19820_;
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public AABB m_20191_() {
        return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public double m_20280_(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public float m_146908_() {
        return f_19857_;
    }

    public Vec3 m_20184_() {
        return f_19863_;
    }

    public void m_20256_(Vec3 motion) {
        this.f_19863_ = motion;
    }

    public boolean m_20069_() {
        return f_19798_;
    }

    public boolean m_5842_() {
        return wasUnderWater;
    }

    public boolean m_20071_() {
        return f_19798_ || inRain;
    }

    public boolean m_204029_(TagKey<Fluid> fluid) {
        return f_19801_.contains(fluid);
    }

    /** Sets it burning for the seconds unless it already burns longer. */
    public void m_20254_(int seconds) {
        f_19831_ = Math.max(f_19831_, seconds * 20);
    }

    public void m_7311_(int ticks) {
        f_19831_ = ticks;
    }

    public boolean m_6060_() {
        return f_19831_ > 0;
    }

    public int m_20094_() {
        return f_19831_;
    }

    /** Allied only through a team; this stand-in has no teams. */
    public boolean m_7307_(Entity other) {
        return false;
    }

    /** A plain entity takes no damage. */
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public DamageSources m_269291_() {
        return new DamageSources();
    }

    public SoundSource m_5720_() {
        return SoundSource.NEUTRAL;
    }
}
