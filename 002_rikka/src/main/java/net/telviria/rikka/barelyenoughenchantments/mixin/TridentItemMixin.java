package net.telviria.rikka.barelyenoughenchantments.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1685;
import net.minecraft.class_1799;
import net.minecraft.class_1835;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.trident.Broiling;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.trident.Multifarious;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1835.class)
public abstract class TridentItemMixin {

	/**
	 * Runs right after the thrown trident is spawned in onStoppedUsing, which happens only on the
	 * server, so the world is a class_3218. The trident is that method's only class_1685 local and
	 * is returned unchanged.
	 */
	@ModifyVariable(method = "onStoppedUsing(Lnet/minecraft/item/ItemStack;Lnet/minecraft/world/World;Lnet/minecraft/entity/LivingEntity;I)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/World;spawnEntity(Lnet/minecraft/entity/Entity;)Z", shift = At.Shift.AFTER))
	private class_1685 onTridentThrown$BarelyEnoughEnchantments(class_1685 trident, class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {

		// <Enchantment: Broiling>
		Broiling.onEnchantmentEffect(stack, trident);

		// </Enchantment: Broiling>

		// <Enchantment: Multifarious>
		Multifarious.onEnchantmentEffect(stack, user, (class_3218) world);

		// </Enchantment: Multifarious>

		return trident;
	}
}
