/*
 * Makes class_1538 implement the empty ILightningEntity interface, adding no fields or methods.
 */
package net.telviria.rikka.barelyenoughenchantments.mixin;

import net.minecraft.class_1538;
import net.telviria.rikka.barelyenoughenchantments.interfaces.mixin.ILightningEntity;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1538.class)
public abstract class LightningMixin implements ILightningEntity {
}
