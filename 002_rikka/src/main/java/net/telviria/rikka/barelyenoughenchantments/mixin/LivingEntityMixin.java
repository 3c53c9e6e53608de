/*
 * Injects enchantment effects into class_1309 at several points: the base tick, movement speed,
 * jump velocity, mid-air jumps, shield blocking and shield hits, attack distance scaling, and
 * damage taken. Most hooks cast this to class_1309 and pass it to an enchantment's static
 * onEnchantmentEffect. That call either returns an adjusted value or acts on the entity itself.
 * Value hooks keep the target's result in an "original…" copy and override the return only when an
 * effect changed it. Extra jumps share state through the EntityData counter
 * "remainingExtraJumpCount" and the shadowed field_6228. The shadowed method_6060 satisfies
 * ILivingEntity.
 */
package net.telviria.rikka.barelyenoughenchantments.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_3486;
import net.minecraft.class_8111;
import net.telviria.rikka.barelyenoughenchantments.interfaces.mixin.ILivingEntity;
import net.telviria.rikka.barelyenoughenchantments.version.first.armor.boots.Recurrent;
import net.telviria.rikka.barelyenoughenchantments.version.first.armor.leggings.Evasion;
import net.telviria.rikka.barelyenoughenchantments.version.first.armor.leggings.Flurry;
import net.telviria.rikka.barelyenoughenchantments.version.first.armor.leggings.Slinky;
import net.telviria.rikka.barelyenoughenchantments.version.first.armor.leggings.SwiftSprinting;
import net.telviria.rikka.barelyenoughenchantments.version.first.armor.leggings.SwiftWalking;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.shield.Augmented;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.shield.Bashing;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.shield.Frigid;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.shield.Repel;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.shield.Scorching;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.sword.Accursed;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.sword.Blesssed;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.trident.Broiling;
import net.telviria.rikka.enchantedlib.util.EntityData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin implements ILivingEntity {

	/**
	 * Shadow of the target's method_6043; Mixin links calls to the real method, so this throw runs
	 * only if that link fails.
	 */
	@Shadow
	protected void method_6043() {
		throw new IllegalStateException("Mixin failed to access jump");
	}

	/**
	 * Shadow of the target's private field_6228. The extra jump hook requires it to be 0 and sets
	 * it to 5 after spending a jump.
	 */
	@Shadow
	private int field_6228;

	/**
	 * Runs after every Profiler.push call in baseTick and cannot cancel. If baseTick pushes more
	 * than once, Flurry and Recurrent both run each time.
	 */
	@Inject(method = "baseTick()V", at = @At(value = "INVOKE", target = "Lnet/minecraft/util/profiler/Profiler;push(Ljava/lang/String;)V", shift = At.Shift.AFTER), cancellable = false)
	private void onPreTick$BarelyEnoughEnchantments(CallbackInfo ci) {
		class_1309 self = class_1309.class.cast(this);

		// <Enchantment: Flurry>
		Flurry.onEnchantmentEffect(self);

		// </Enchantment: Flurry>

		// <Enchantment: Recurrent>
		Recurrent.onEnchantmentEffect(self);

		// </Enchantment: Recurrent>
	}

	/**
	 * ordinal 0 limits this to the first return statement in getMovementSpeed; other returns are
	 * left alone.
	 */
	@Inject(method = "getMovementSpeed()F", at = @At(value = "RETURN", ordinal = 0), cancellable = true)
	private void onMovementSpeedChange(CallbackInfoReturnable < Float > value) {
		class_1309 self = class_1309.class.cast(this);
		float original = value.getReturnValue();
		// originalFloat stays the speed the target computed, while original carries the running
		// result passed from one effect to the next.
		float originalFloat = original;

		// <Enchantment: Swift Walking>
		if(self.method_24828() && !self.method_5715() && !self.method_5624()) {
			original = SwiftWalking.onEnchantmentEffect(self, originalFloat, original);
		}
		// </Enchantment: Swift Walking>

		// <Enchantment: Swift Sprinting>
		if(self.method_24828() && !self.method_5715() && self.method_5624()) {
			original = SwiftSprinting.onEnchantmentEffect(self, originalFloat, original);
		}
		// </Enchantment: Swift Sprinting>

		if (Float.compare(originalFloat, original) != 0){
			value.setReturnValue(original);
		}
	}

	/**
	 * Rewrites the middle one of the three doubles passed to setVelocity in jump (index 1). Flurry
	 * receives the target's value and returns the replacement.
	 */
	@ModifyArg(method = "jump()V", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/LivingEntity;setVelocity(DDD)V"), index = 1)
	public double onEntityJump(double value) {
		class_1309 self = class_1309.class.cast(this);
		double original = value;
		double originalDouble = original;

		// <Enchantment: Flurry>
		original = Flurry.onEnchantmentEffect(self, originalDouble, original);

		// </Enchantment: Flurry>

		return original;
	}

	/**
	 * Runs after the shouldSwimInFluids call in tickMovement. It rebuilds the target's water and
	 * lava swim test locally to decide whether to spend an extra mid-air jump.
	 */
	@Inject(method = "tickMovement()V", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/LivingEntity;shouldSwimInFluids()Z", shift = At.Shift.AFTER), cancellable = true)
	private void onPreJumpLogic$BarelyEnoughEnchantments(CallbackInfo ci) {
		class_1309 self = class_1309.class.cast(this);
		// Reads the class_3486.field_15518 fluid height when method_5771 is true, otherwise the
		// field_15517 height.
		double fluidHeight = self.method_5771() ? self.method_5861(class_3486.field_15518) : self.method_5861(class_3486.field_15517);
		boolean inWater = self.method_5799() && fluidHeight > 0.0;
		double swimHeight = self.method_29241();
		// Swimming means being in that fluid and either not method_24828 or submerged deeper than
		// swimHeight.
		boolean swimsInWater = inWater && (!self.method_24828() || fluidHeight > swimHeight);
		boolean swimsInLava = self.method_5771() && (!self.method_24828() || fluidHeight > swimHeight);
		// && binds tighter than ||, so besides not swimming this needs either method_24828 false
		// or standing in water no deeper than swimHeight, plus field_6228 at 0. Example: airborne,
		// dry, field_6228 0 and counter 2 leads to counter 1, one method_6043 call and field_6228
		// set to 5.
		if (!swimsInWater && !swimsInLava && (!self.method_24828() || inWater && fluidHeight <= swimHeight) && field_6228 == 0) {
			//<Extra Jump Logic>
			boolean canJump = EntityData.getDataIntValue(self, "remainingExtraJumpCount") > 0;
			if(canJump){
				EntityData.decrementDataValue(self, "remainingExtraJumpCount");
				method_6043();
				// Sets field_6228 to 5, so the == 0 test above fails until it is 0 again; nothing
				// in this class resets it.
				field_6228 = 5;
			}
			//</Extra Jump Logic>
		}
	}

	/**
	 * Shadow that satisfies ILivingEntity.method_6060. With the mixin applied, calls reach the
	 * target's own method_6060, and this throw marks a failed link.
	 */
	@Shadow
	public void method_6060(class_1309 target) {
		throw new IllegalStateException("LivingEntityMixin failed to mixin knockback");
	}

	/**
	 * Injects after the DamageSource.isIn call in blockedByShield.
	 */
	@Inject(method = "blockedByShield",
		at = @At(
		value = "INVOKE",
		target = "Lnet/minecraft/entity/damage/DamageSource;isIn(Lnet/minecraft/registry/tag/TagKey;)Z",
		shift = At.Shift.AFTER
	),	cancellable = true)
	private void onAngleCheckBlock$BarelyEnoughEnchantments(class_1282 source, CallbackInfoReturnable<Boolean> cir) {
		class_1309 self = class_1309.class.cast(this);

		// <Enchantment: Augmented>
		int value = Augmented.onEnchantmentEffect(self, source);
		// Augmented returns a code: 0 forces blockedByShield to return false, and 1 forces it to
		// return true. Setting a return value on this cancellable callback also ends the method.
		// Any other code lets the target's own angle check continue.
		switch(value){
			case 0 -> { cir.setReturnValue(false); }
			case 1 -> { cir.setReturnValue(true); }
		}
		// </Enchantment: Augmented>
	}

	/**
	 * Runs at each return of takeShieldHit, so Bashing acts with the attacker only after the
	 * target's own shield-hit handling has finished.
	 */
	@Inject(method = "takeShieldHit", at = @At(value = "RETURN"), cancellable = false)
	private void takeShieldHit$BarelyEnoughEnchantments(class_1309 attacker, CallbackInfo ci) {
		class_1309 self = class_1309.class.cast(this);

		// <Enchantment: Bashing>
		Bashing.onEnchantmentEffect(self, attacker);

		// </Enchantment: Bashing>
	}

	@Inject(method = "blockedByShield", at = @At(value = "RETURN"), cancellable = false)
	private void onPostBlockCondition$BarelyEnoughEnchantments(class_1282 source, CallbackInfoReturnable < Boolean > cir) {
	}

	@Inject(method = "blockedByShield", at = @At(value = "HEAD"), cancellable = false)
	private void onPreBlockCondition$BarelyEnoughEnchantments(class_1282 source, CallbackInfoReturnable < Boolean > cir) {
	}

	@Inject(method = "damage(Lnet/minecraft/entity/damage/DamageSource;F)Z",
		at = @At(
			value = "INVOKE",
			target = "Lnet/minecraft/entity/LivingEntity;takeShieldHit(Lnet/minecraft/entity/LivingEntity;)V",
			shift = At.Shift.AFTER
		),
		cancellable = false
	)
	private void onPostShieldBlock$BarelyEnoughEnchantments(class_1282 source, float amount, CallbackInfoReturnable < Boolean > cir) {
		class_1309 self = class_1309.class.cast(this);

		// The shield effects run only while method_6115 is true, the method_6030 stack is
		// non-empty, and its item's method_7853 action is class_1839.field_8949.
		if (self.method_6115() && !self.method_6030().method_7960()) {
			class_1799 shieldItem = self.method_6030();
			class_1792 item = shieldItem.method_7909();
			if (item.method_7853(self.method_6030()) == class_1839.field_8949) {

				// <Enchantment: Scorching>
				Scorching.onEnchantmentEffect(self, source.method_5529(), shieldItem, amount);

				// </Enchantment: Scorching>

				// <Enchantment: Frigid>
				Frigid.onEnchantmentEffect(self, source.method_5529(), shieldItem, amount);

				// </Enchantment: Frigid>

				// <Enchantment: Repel>
				Repel.onEnchantmentEffect(self, source.method_5529(), shieldItem, amount, source);

				// </Enchantment: Repel>
			}
		}
	}

	/**
	 * Runs at every return of getAttackDistanceScalingFactor. Slinky gets this entity, the entity
	 * being scaled against and the target's result, and its answer replaces the return only when
	 * Double.compare reports a difference.
	 */
	@Inject(method = "getAttackDistanceScalingFactor(Lnet/minecraft/entity/Entity;)D", at = @At(value = "RETURN"), cancellable = true)
	private void onPostDistanceScalingFactor$BarelyEnoughEnchantments(class_1297 entity, CallbackInfoReturnable < Double > cir) {
		class_1309 self = class_1309.class.cast(this);
		double original = cir.getReturnValue();
		double originalDouble = cir.getReturnValue();

		// <Enchantment: Slinky>
		original = Slinky.onEnchantmentEffect(self, entity, originalDouble);

		// </Enchantment: Slinky>

		if (Double.compare(originalDouble, original) != 0)
			cir.setReturnValue(original);
	}

	/**
	 * Runs first in damage; a passing Evasion roll makes damage return false, so the hit is not
	 * taken.
	 */
	@Inject(method = "damage(Lnet/minecraft/entity/damage/DamageSource;F)Z", at = @At(value = "HEAD"), cancellable = true)
	private void onPreDamageTaken$BarelyEnoughEnchantments(class_1282 source, float amount, CallbackInfoReturnable < Boolean > cir) {
		class_1309 self = class_1309.class.cast(this);

		// <Enchantment: Evasion>
		if (Evasion.onEnchantmentEffect(self, source)) {
			// Setting the value on this cancellable HEAD callback ends damage at once, so the
			// later hooks in damage from this class do not run for that hit.
			cir.setReturnValue(false);
		}
		// </Enchantment: Evasion>
	}

	@Inject(method = "damage(Lnet/minecraft/entity/damage/DamageSource;F)Z", at = @At(value = "RETURN"), cancellable = false)
	private void onPostDamageTaken$BarelyEnoughEnchantments(class_1282 source, float amount, CallbackInfoReturnable < Boolean > cir) {
		// Runs at every return of damage but acts only when the hit landed, meaning damage
		// returned true.
		if (cir.getReturnValue()) {
			class_1309 self = class_1309.class.cast(this);
			// The source must match class_8111.field_42320 or field_42360 through method_49708,
			// and its method_5529 entity must be a class_1309. That entity is then the attacker
			// passed to Accursed, Blesssed and Broiling, with this entity as the target.
			if (source.method_49708(class_8111.field_42320) || source.method_49708(class_8111.field_42360)) {
				class_1297 sourceEntity = source.method_5529();
				if (sourceEntity instanceof class_1309) {
					class_1309 attacker = (class_1309) sourceEntity;

					// <Enchantment: Accursed>
					Accursed.onEnchantmentEffect(attacker, self);

					// </Enchantment: Accursed>

					// <Enchantment: Blessed>
					Blesssed.onEnchantmentEffect(attacker, self);

					// </Enchantment: Blessed>

					// <Enchantment: Broiling>
					Broiling.onEnchantmentEffect(attacker, self);

					// </Enchantment: Broiling>
				}
			}
		}
	}
}
