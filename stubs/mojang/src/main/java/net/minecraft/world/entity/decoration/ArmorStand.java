// Stand-in for Minecraft (Mojang names): an armor stand; a marker one has no hit box.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.LivingEntity;

public class ArmorStand extends LivingEntity {
    private final boolean marker;

    public ArmorStand(boolean marker) {
        this.marker = marker;
    }

    public boolean m_31677_() {
        return marker;
    }
}
