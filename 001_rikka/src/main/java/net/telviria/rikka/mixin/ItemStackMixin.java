/*
 * Lets Mathematics rewrite the attribute modifier map that a stack returns for an equipment slot.
 * The hook passes the stack and the live callback, so the enchantment can put a new map in place
 * through the callback's return value.
 */
package net.telviria.rikka.mixin;

import com.google.common.collect.Multimap;

import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1799;
import net.telviria.rikka.version.first.subjects.Mathematics;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The target is class_1799 itself, so the handler runs as an instance method on the stack whose
 * modifiers are being read.
 */
@Mixin(class_1799.class)
public abstract class ItemStackMixin {

	/**
	 * Mathematics can only replace the finished modifier map.
	 */
	@Inject(method = "getAttributeModifiers(Lnet/minecraft/entity/EquipmentSlot;)Lcom/google/common/collect/Multimap;", at = @At(value = "RETURN"), cancellable = true)
	private void onPostAttributeModifiers$NotEnoughEnchantments(class_1304 slot, CallbackInfoReturnable < Multimap < class_1320, class_1322 >> cir) {
		// At compile time the mixin class is not a class_1799; the cast gives a typed reference to
		// the same object at run time.
		class_1799 self = class_1799.class.cast(this);

		// <Enchantment: Mathematics>
		Mathematics.onEnchantmentEffect(self, cir);

		// </Enchantment: Mathematics>
	}
}
