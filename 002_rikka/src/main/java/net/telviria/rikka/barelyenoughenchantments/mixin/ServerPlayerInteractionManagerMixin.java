/*
 * Mixes into class_3225 and shadows three of its private fields so mixin code can refer to them.
 * field_14008 is final; no method here reads any of the three fields.
 */
package net.telviria.rikka.barelyenoughenchantments.mixin;

import net.minecraft.class_1934;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_3225.class)
public abstract class ServerPlayerInteractionManagerMixin {
    @Final
    @Shadow
    private class_3222 field_14008;

    @Shadow
    private class_3218 field_14007;

    @Shadow
    private class_1934 field_14005;
    
}
