// Stand-in for Minecraft (Mojang names): a hit of a projectile on an entity.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public class EntityHitResult {
    private final Entity f_82437_;

    public EntityHitResult(Entity entity) {
        this.f_82437_ = entity;
    }

    public Entity m_82443_() {
        return f_82437_;
    }
}
