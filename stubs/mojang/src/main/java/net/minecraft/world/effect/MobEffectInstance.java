// Stand-in for Minecraft (Mojang names): an active status effect with its duration and
// amplifier; saved to and loaded from a compound tag by the effect's numeric id.
package net.minecraft.world.effect;

import net.minecraft.nbt.CompoundTag;

public class MobEffectInstance {
    private final MobEffect f_19502_;
    private final int f_19503_;
    private final int f_19504_;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this.f_19502_ = effect;
        this.f_19503_ = duration;
        this.f_19504_ = amplifier;
    }

    public MobEffect m_19544_() {
        return f_19502_;
    }

    public int m_19557_() {
        return f_19503_;
    }

    public int m_19564_() {
        return f_19504_;
    }

    public CompoundTag m_19555_(CompoundTag tag) {
        tag.m_128405_("Id", MobEffect.m_19459_(f_19502_));
        tag.m_128405_("Amplifier", f_19504_);
        tag.m_128405_("Duration", f_19503_);
        return tag;
    }

    /** Null when the tag names no known effect. */
    public static MobEffectInstance m_19560_(CompoundTag tag) {
        MobEffect effect = MobEffect.m_19453_(tag.m_128451_("Id"));
        return effect == null ? null : new MobEffectInstance(effect, tag.m_128451_("Duration"), tag.m_128451_("Amplifier"));
    }
}
