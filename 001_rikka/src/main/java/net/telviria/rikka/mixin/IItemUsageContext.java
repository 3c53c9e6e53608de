/*
 * Exposes class_1838's getHitResult as the public method getBlockHitResult, which returns a
 * class_3965.
 */
package net.telviria.rikka.mixin;

import net.minecraft.class_1838;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1838.class)
public interface IItemUsageContext
{
    @Invoker("getHitResult")
    class_3965 getBlockHitResult();
}
