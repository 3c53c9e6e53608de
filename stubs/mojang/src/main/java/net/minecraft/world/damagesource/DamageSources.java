// Stand-in for Minecraft (Mojang names): makes the damage sources the parts deal.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    static final DamageType PLAYER_ATTACK = new DamageType("player");
    static final DamageType THORNS = new DamageType("thorns");

    public DamageSource m_269075_(Player player) {
        return new DamageSource(PLAYER_ATTACK, player);
    }

    public DamageSource m_269374_(Entity wearer) {
        return new DamageSource(THORNS, wearer);
    }
}
