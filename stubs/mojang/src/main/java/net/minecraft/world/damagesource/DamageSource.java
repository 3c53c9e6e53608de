// Stand-in for Minecraft (Mojang names): one instance of damage: its type and the entity that
// caused it.
package net.minecraft.world.damagesource;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final DamageType f_268457_;
    private final Entity f_19385_;

    public DamageSource(DamageType type, Entity entity) {
        this.f_268457_ = type;
        this.f_19385_ = entity;
    }

    public Entity m_7639_() {
        return f_19385_;
    }

    /** Whether the damage type is in the tag. */
    public boolean m_269533_(TagKey<DamageType> tag) {
        return f_268457_.tags().contains(tag);
    }
}
