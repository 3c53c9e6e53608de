// Stand-in for Minecraft (Mojang names): the game's sounds the parts play.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_12317_ = new SoundEvent(new ResourceLocation("entity.player.attack.sweep"));
}
