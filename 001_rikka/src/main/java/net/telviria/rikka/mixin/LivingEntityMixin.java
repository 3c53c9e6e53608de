package net.telviria.rikka.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.telviria.rikka.enchantedlib.util.EntityData;
import net.telviria.rikka.interfaces.mixin.ILivingEntity;
import net.telviria.rikka.version.first.armor.chest.Barrier;
import net.telviria.rikka.version.first.armor.chest.Bloodflow;
import net.telviria.rikka.version.first.armor.chest.Resilience;
import net.telviria.rikka.version.first.armor.chest.Subsume;
import net.telviria.rikka.version.first.tool.Quickswing;
import net.telviria.rikka.version.first.tool.axe.Lacerating;
import net.telviria.rikka.version.first.tool.axe.Penetrating;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin implements ILivingEntity {

	/**
	 * Runs right after the profiler push in baseTick, once per tick; Barrier and Subsume count
	 * the entity's timeSinceExisted as their ticks.
	 */
	@Inject(method = "baseTick()V", at = @At(value = "INVOKE", target = "Lnet/minecraft/util/profiler/Profiler;push(Ljava/lang/String;)V", shift = At.Shift.AFTER), cancellable = false)
	private void onPreTick$NotEnoughEnchantments(CallbackInfo ci) {
		class_1309 self = class_1309.class.cast(this);
		long ticks = EntityData.getDataLongValue(self, "timeSinceExisted");

		// <Enchantment: Barrier>
		Barrier.onEnchantmentEffect(self, ticks);

		// </Enchantment: Barrier>

		// <Enchantment: Subsume>
		Subsume.onEnchantmentEffect(self, ticks);

		// </Enchantment: Subsume>

		// <Enchantment: Quickswing>
		Quickswing.onEnchantmentEffect(self);

		// </Enchantment: Quickswing>
	}

	/**
	 * Rewrites heal's amount before it is added to the health.
	 */
	@ModifyVariable(method = "heal(F)V", at = @At(value = "HEAD"), argsOnly = true)
	private float onHeal$NotEnoughEnchantments(float amount) {
		class_1309 self = class_1309.class.cast(this);
		float original = amount;

		// <Enchantment: Bloodflow>
		original = Bloodflow.onEnchantmentEffect(self, original);

		// </Enchantment: Bloodflow>

		return original;
	}

	@Inject(method = "damage(Lnet/minecraft/entity/damage/DamageSource;F)Z", at = @At(value = "RETURN"), cancellable = false)
	private void onPostDamageTaken$NotEnoughEnchantments(class_1282 source, float amount, CallbackInfoReturnable < Boolean > cir) {
		// The effects fire only when the damage call returned true; each gets this entity as the
		// victim.
		if (cir.getReturnValue()) {
			class_1309 self = class_1309.class.cast(this);

			// <Enchantment: Resilience>
			Resilience.onEnchantmentEffect(self, source);

			// </Enchantment: Resilience>

			// <Enchantment: Quickswing>
			Quickswing.onEnchantmentEffect(self, source);

			// </Enchantment: Quickswing>

			// <Enchantment: Lacerating>
			Lacerating.onEnchantmentEffect(self, source);

			// </Enchantment: Lacerating>

			// <Enchantment: Penetrating>
			Penetrating.onEnchantmentEffect(self, source);

			// </Enchantment: Penetrating>
		}
	}
}
