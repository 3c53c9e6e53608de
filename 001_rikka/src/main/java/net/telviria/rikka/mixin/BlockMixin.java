package net.telviria.rikka.mixin;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.telviria.rikka.version.first.tool.hoe.Harvesting;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2248.class)
public abstract class BlockMixin {

	/**
	 * Hooks only the overload with the breaking entity and tool; Harvesting changes the returned
	 * drops in place.
	 */
	@Inject(method = "getDroppedStacks(Lnet/minecraft/block/BlockState;Lnet/minecraft/server/world/ServerWorld;Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/block/entity/BlockEntity;Lnet/minecraft/entity/Entity;Lnet/minecraft/item/ItemStack;)Ljava/util/List;", at = @At(value = "RETURN"), cancellable = false)
	private static void onPostDroppedStacks$NotEnoughEnchantments(class_2680 state, class_3218 world, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 stack, CallbackInfoReturnable < List < class_1799 >> cir) {
		// Harvesting takes a class_1309; any other entity is passed as null, which it does not read.
		class_1309 living = entity instanceof class_1309 ? (class_1309) entity : null;

		// <Enchantment: Harvesting>
		Harvesting.onEnchantmentEffect(stack, world, pos, living, blockEntity, state, cir.getReturnValue());

		// </Enchantment: Harvesting>
	}
}
