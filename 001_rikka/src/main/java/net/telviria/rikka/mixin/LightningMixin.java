/*
 * Makes class_1538 implement the empty ILightningEntity marker interface, adding nothing else.
 */
package net.telviria.rikka.mixin;

import net.minecraft.class_1538;
import net.telviria.rikka.interfaces.mixin.ILightningEntity;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1538.class)
public abstract class LightningMixin implements ILightningEntity
{
}
