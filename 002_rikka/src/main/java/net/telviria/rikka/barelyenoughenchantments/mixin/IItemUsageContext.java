/*
 * Mixin accessor: casting a class_1838 to this type and calling getBlockHitResult invokes its
 * getHitResult, returning a class_3965.
 */
package net.telviria.rikka.barelyenoughenchantments.mixin;

import net.minecraft.class_1838;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1838.class)
public interface IItemUsageContext {
    @Invoker("getHitResult")
    class_3965 getBlockHitResult();
}
