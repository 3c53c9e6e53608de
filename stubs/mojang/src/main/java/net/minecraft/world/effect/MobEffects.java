// Stand-in for Minecraft (Mojang names): the vanilla status effects the parts use.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19597_ = new MobEffect("effect.minecraft.slowness");
    public static final MobEffect f_19613_ = new MobEffect("effect.minecraft.weakness");
    public static final MobEffect f_19593_ = new MobEffect("effect.minecraft.dolphins_grace");
}
