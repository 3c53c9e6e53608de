/*
 * Adds player-only enchantment hooks to class_1657. Three aspect enchantments add attack damage.
 * Absorbing sets the shield damage threshold and reduces shield damage. Stalwart has a chance to
 * skip the cooldown set in disableShield, Restoring reacts to experience gained, and Flurry
 * adjusts off-ground speed. The two damageShield hooks act on the same MathHelper.floor call. The
 * first may cancel before it runs, and the second rewrites its argument when it does run.
 */
package net.telviria.rikka.barelyenoughenchantments.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.telviria.rikka.barelyenoughenchantments.BEEEnchantmentsRegistry;
import net.telviria.rikka.barelyenoughenchantments.util.BEEUtility;
import net.telviria.rikka.barelyenoughenchantments.version.first.Restoring;
import net.telviria.rikka.barelyenoughenchantments.version.first.armor.leggings.Flurry;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.shield.Absorbing;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.sword.ElectricAspect;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.sword.WaterAspect;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.sword.WindAspect;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin  {

	/**
	 * Replaces local slot 3 in attack right after getAttackCooldownProgress is called. The target
	 * parameter receives attack's own argument, captured by the injector.
	 */
	@ModifyVariable(method = "attack(Lnet/minecraft/entity/Entity;)V", at= @At( value = "INVOKE", target = "Lnet/minecraft/entity/player/PlayerEntity;getAttackCooldownProgress(F)F", shift = At.Shift.AFTER), index = 3)
	private float onRawAttackDamageModification$BarelyEnoughEnchantments(float original, class_1297 target) {
		class_1657 self = class_1657.class.cast(this);
		float originalFloat = original;

		// Non-living targets skip all three aspects, so slot 3 keeps the value it had.
		if(target instanceof class_1309) {
			class_1309 entity = (class_1309) target;
			// attackDamage is computed from self.method_6047() and the target's method_6046().
			// Together with cooledAttackStrength it is passed unchanged to every aspect.
			float attackDamage = class_1890.method_8218(self.method_6047(), entity.method_6046());
			// Each aspect returns the running value with its bonus added, so later aspects see
			// earlier additions, while originalFloat stays the pre-aspect damage.
			float cooledAttackStrength = self.method_7261(0.5F);

			// <Enchantment: Water Aspect>
			original = WaterAspect.onEnchantmentEffect(self, entity, originalFloat, original, attackDamage, cooledAttackStrength);

			// </Enchantment: Water Aspect>

			// <Enchantment: Wind Aspect>
			original = WindAspect.onEnchantmentEffect(self, entity, originalFloat, original, attackDamage, cooledAttackStrength);

			// </Enchantment: Wind Aspect>

			// <Enchantment: Electric Aspect>
			original = ElectricAspect.onEnchantmentEffect(self, entity, originalFloat, original, attackDamage, cooledAttackStrength);

			// </Enchantment: Electric Aspect>
		}

		return original;
	}

	@Inject(method = "damageShield(F)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/util/math/MathHelper;floor(F)I", shift = At.Shift.BEFORE), cancellable = true)
	private void onPreShieldDamageThreshold$BarelyEnoughEnchantments(float amount, CallbackInfo ci) {
		class_1657 player = class_1657.class.cast(this);
		class_1799 itemStack = player.method_6030();
		// The threshold starts at 3.0F and Absorbing may raise it; originalFloat is the incoming
		// shield damage.
		float original = 3.0F;
		float originalFloat = amount;

		// <Enchantment: Absorbing>
		original = Absorbing.increaseShieldMinimumDamage(itemStack, originalFloat, original);

		// </Enchantment: Absorbing>

		if (!(amount >= original)){
			ci.cancel();
		}
	}

	/**
	 * Runs first in addExperience, with the experience amount the player gains.
	 */
	@Inject(method = "addExperience(I)V", at = @At(value = "HEAD"))
	private void onExperienceAdded$BarelyEnoughEnchantments(int experience, CallbackInfo ci) {
		// At HEAD, Restoring sees the experience amount before addExperience applies it.
		class_1657 player = class_1657.class.cast(this);

		// <Enchantment: Restoring>
		Restoring.onEnchantmentEffect(player, experience);

		// </Enchantment: Restoring>
	}

	@Inject(method = "tick()V", at = @At(value = "HEAD"))
	private void onPreTick$BarelyEnoughEnchantments(CallbackInfo ci) {
	}

	/**
	 * ordinal 1 targets only the second return in getOffGroundSpeed; Flurry's result replaces it
	 * only when Float.compare reports a change.
	 */
	@Inject(method = "getOffGroundSpeed()F", at = @At(value = "RETURN", ordinal = 1), cancellable = true)
	private void onFlyingSpeedChanged$BarelyEnoughEnchantments(CallbackInfoReturnable<Float> cir) {
		class_1309 self = class_1309.class.cast(this);
		float original = cir.getReturnValue();
		float originalFloat = original;

		// <Enchantment: Flurry>
		original = Flurry.onEnchantmentEffect(self, originalFloat, original);

		// </Enchantment: Flurry>

		if (Float.compare(originalFloat, original) != 0) cir.setReturnValue(original);
	}

	@ModifyArg(method = "damageShield(F)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/util/math/MathHelper;floor(F)I"))
	private float onPreShieldDamage$BarelyEnoughEnchantments(float original) {
		class_1657 player = class_1657.class.cast(this);
		class_1799 itemStack = player.method_6030();

		// <Enchantment: Absorbing>
		original = Absorbing.getReducedShieldDamage(itemStack, original);

		// </Enchantment: Absorbing>

		return original;
	}

	/**
	 * Runs just before the ItemCooldownManager.set call in disableShield; cancelling skips that
	 * call and the rest of the method.
	 */
	@Inject(method = "disableShield(Z)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/player/ItemCooldownManager;set(Lnet/minecraft/item/Item;I)V", shift = At.Shift.BEFORE), cancellable = true)
	public void onPreDisableShield$BarelyEnoughEnchantments(boolean sprinting, CallbackInfo ci) {
		class_1657 player = class_1657.class.cast(this);
		class_1799 itemStack = player.method_6030();
		//<Stalwart>
		int level = class_1890.method_8225(BEEEnchantmentsRegistry.STALWART, itemStack);
		if(level > 0){
			float mult = BEEUtility.getThaumaturgyMultiplier(itemStack);
			// The chance is (0.15 + 0.15 × level) × mult. Example: level 2 with mult 1 gives 0.45,
			// so the method is cancelled whenever player.method_6051().method_43057() is below
			// 0.45.
			float modifier = (0.15F + (0.15F * level) ) * mult;
			if(player.method_6051().method_43057() < modifier){
				ci.cancel();
			}
		}
		//</Stalwart>
	}
}
