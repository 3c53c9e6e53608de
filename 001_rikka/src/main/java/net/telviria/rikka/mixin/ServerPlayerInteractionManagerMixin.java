/*
 * Runs Reaping each time tryBreakBlock has called afterBreak on the broken block. Reaping receives
 * the manager's two shadowed fields along with the position, the block and the two stacks captured
 * from tryBreakBlock's locals. CAPTURE_FAILHARD makes the mixin fail to apply if those locals stop
 * matching the handler's parameter list, rather than handing Reaping the wrong values. The test
 * calls Reaping in the same argument order, with a player, a world, a position, a crop block and
 * one stack given twice.
 */
package net.telviria.rikka.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.telviria.rikka.version.first.tool.hoe.Reaping;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(class_3225.class)
public abstract class ServerPlayerInteractionManagerMixin {
	@Final
	@Shadow
	private class_3222 field_14008;

	@Shadow
	private class_3218 field_14007;

	/**
	 * Runs right after afterBreak, so only for a block the player broke and harvested; the locals
	 * are tryBreakBlock's own, stack the main-hand stack and stackCopy its copy.
	 */
	@Inject(method = "tryBreakBlock(Lnet/minecraft/util/math/BlockPos;)Z", at = @At(value = "INVOKE", target = "Lnet/minecraft/block/Block;afterBreak(Lnet/minecraft/world/World;Lnet/minecraft/entity/player/PlayerEntity;Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/block/BlockState;Lnet/minecraft/block/entity/BlockEntity;Lnet/minecraft/item/ItemStack;)V", shift = At.Shift.AFTER), locals = LocalCapture.CAPTURE_FAILHARD, cancellable = false)
	private void onPostBlockBreak$NotEnoughEnchantments(class_2338 pos, CallbackInfoReturnable < Boolean > cir, class_2680 blockState, class_2586 blockEntity, class_2248 block, boolean removed, class_1799 stack, class_1799 stackCopy, boolean canHarvest) {
		// <Enchantment: Reaping>
		Reaping.onEnchantmentEffect(this.field_14008, this.field_14007, pos, block, stack, stackCopy);

		// </Enchantment: Reaping>
	}
}
