// Stand-in for Minecraft (Mojang names): damage left after protection; each protection point up to
// 20 takes away 4 percent.
package net.minecraft.world.damagesource;

public class CombatRules {
    public static float m_19269_(float damage, float protection) {
        return damage * (1.0F - Math.min(Math.max(protection, 0.0F), 20.0F) / 25.0F);
    }
}
