// Stand-in for Minecraft (Mojang names): an arrow-like projectile keeping its base damage (2 at
// first), knockback and pierce level.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;

public abstract class AbstractArrow extends Entity {
    private double f_36698_ = 2.0D;
    private int f_36699_;
    private byte pierceLevel;

    public void m_36781_(double damage) {
        this.f_36698_ = damage;
    }

    public double m_36789_() {
        return f_36698_;
    }

    public void m_36735_(int knockback) {
        this.f_36699_ = knockback;
    }

    public void m_36767_(byte pierceLevel) {
        this.pierceLevel = pierceLevel;
    }

    public byte m_36796_() {
        return pierceLevel;
    }
}
