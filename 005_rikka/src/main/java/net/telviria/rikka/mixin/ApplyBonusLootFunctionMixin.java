/*
 * Applies a mixin to ApplyBonusCount that declares no members or injections.
 */
package net.telviria.rikka.mixin;

import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(ApplyBonusCount.class)
public abstract class ApplyBonusLootFunctionMixin {
}
