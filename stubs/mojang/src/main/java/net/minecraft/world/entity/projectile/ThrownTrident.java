// Stand-in for Minecraft (Mojang names): a thrown trident keeping a copy of the trident stack.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.item.ItemStack;

public class ThrownTrident extends AbstractArrow {
    private ItemStack f_37555_;

    public ThrownTrident(ItemStack stack) {
        this.f_37555_ = stack.m_41777_();
    }
}
