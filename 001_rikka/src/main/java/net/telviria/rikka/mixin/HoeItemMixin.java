/*
 * Gives Plowing a turn each time class_1794's useOnBlock finishes, after the clicked block has
 * been handled. It passes the context's method_8036 and method_8045 values first and the context
 * itself last, which is the same order the test uses when it calls Plowing.
 */
package net.telviria.rikka.mixin;

import net.minecraft.class_1269;
import net.minecraft.class_1794;
import net.minecraft.class_1838;
import net.telviria.rikka.version.first.tool.hoe.Plowing;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * cancellable is false, so the ActionResult that useOnBlock produced always reaches its caller,
 * and this hook ignores any outcome of Plowing.
 */
@Mixin(class_1794.class)
public abstract class HoeItemMixin {

	/**
	 * Runs at every return of useOnBlock, after the clicked block was handled.
	 */
	@Inject(method = "useOnBlock(Lnet/minecraft/item/ItemUsageContext;)Lnet/minecraft/util/ActionResult;", at = @At(value = "RETURN"), cancellable = false)
	private void onPostUseOnBlock$NotEnoughEnchantments(class_1838 context, CallbackInfoReturnable < class_1269 > cir) {
		// <Enchantment: Plowing>
		Plowing.onEnchantmentEffect(context.method_8036(), context.method_8045(), context);

		// </Enchantment: Plowing>
	}
}
