package net.telviria.rikka.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.telviria.rikka.version.first.subjects.Health;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public abstract class ItemMixin {

	/**
	 * Runs at HEAD, before eating takes the item from the stack, so its enchantments are still
	 * there.
	 */
	@Inject(method = "finishUsing(Lnet/minecraft/item/ItemStack;Lnet/minecraft/world/World;Lnet/minecraft/entity/LivingEntity;)Lnet/minecraft/item/ItemStack;", at = @At(value = "HEAD"), cancellable = false)
	private void onFinishUsing$NotEnoughEnchantments(class_1799 stack, class_1937 world, class_1309 user, CallbackInfoReturnable < class_1799 > cir) {
		// <Enchantment: Health>
		Health.onEnchantmentEffect(stack, world, user);

		// </Enchantment: Health>
	}
}
