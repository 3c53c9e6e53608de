/*
 * Hands the stack and the callback to Chemistry at each return of class_1844's getPotionEffects,
 * so the effect list read for a stack can come back changed. The test expects ordinary effects to
 * gain both values and instant ones to keep their duration.
 */
package net.telviria.rikka.mixin;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_1844;
import net.telviria.rikka.version.first.subjects.Chemistry;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The handler is static because the target is static, and cancellable is true so that Chemistry
 * may set a new return value.
 */
@Mixin(class_1844.class)
public abstract class PotionUtilMixin {

	/**
	 * Hooks only the stack overload; Chemistry can only replace the finished effect list.
	 */
	@Inject(method = "getPotionEffects(Lnet/minecraft/item/ItemStack;)Ljava/util/List;", at = @At(value = "RETURN"), cancellable = true)
	private static void onPostPotionEffects$NotEnoughEnchantments(class_1799 stack, CallbackInfoReturnable < List < class_1293 >> cir) {
		// <Enchantment: Chemistry>
		Chemistry.onEnchantmentEffect(stack, cir);

		// </Enchantment: Chemistry>
	}
}
