/*
 * Adds Broiling, Puncturing and Splash effects to class_1685's onEntityHit and changes the damage
 * that method works with. Every hook reads enchantment levels from the shadowed field_7650 stack,
 * so they all see the same item. Within onEntityHit the Puncturing hook runs just before the
 * getEntity call, the Broiling hook just after it, and the Splash hook after the damage call, so
 * splash damage lands after the main hit. Each 8.0f literal in onEntityHit is routed through
 * calculateTridentDamage, and Splash calls the same method so its base figure matches the main
 * hit.
 */
package net.telviria.rikka.barelyenoughenchantments.mixin;

import java.util.Collection;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1685;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_3966;
import net.minecraft.class_5134;
import net.telviria.rikka.barelyenoughenchantments.BEEEnchantmentsRegistry;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Merged into class_1685; extending class_1665 lets the hooks call methods such as method_5809 and
 * method_24921 directly on this.
 */
@Mixin(class_1685.class)
public abstract class TridentEntityMixin extends class_1665 {

    /**
     * Shadowed field_7650 of class_1685, the class_1799 whose enchantments and attribute modifiers
     * decide every effect below.
     */
    @Shadow private class_1799 field_7650;

    /**
     * Exists only because the compiler needs a constructor matching class_1665's; the hooks never
     * call it.
     */
    protected TridentEntityMixin(class_1299<? extends class_1665> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Burning + Broiling
     */
    @Inject(method = "onEntityHit", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/util/hit/EntityHitResult;getEntity()Lnet/minecraft/entity/Entity;", shift = At.Shift.AFTER))
    protected void onEntityHit$Broiling$BarelyEnoughEnchantments(class_3966 entityHitResult, CallbackInfo ci) {
        // A null result from method_17782 skips the effect.
        if(entityHitResult.method_17782() != null) {
            int level = class_1890.method_8225(BEEEnchantmentsRegistry.BROILING, this.field_7650);
            if (level > 0) {
                // This checks method_5809 on the trident itself, not on the target, and passes 4
                // per level: level 2 gives 8.
                if (this.method_5809()) {
                    entityHitResult.method_17782().method_5639(4 * level);
                }
            }
        }
    }

    /**
     * Puncturing: may disable the shield of a blocking target.
     */
    @Inject(method = "onEntityHit", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/util/hit/EntityHitResult;getEntity()Lnet/minecraft/entity/Entity;", shift = At.Shift.BEFORE))
    protected void onEntityHit$Puncturing$BarelyEnoughEnchantments(class_3966 entityHitResult, CallbackInfo ci) {
        // The pattern match rejects any target that is not a class_1309, null included, and gives
        // a typed handle for the shield checks.
        if (entityHitResult.method_17782() instanceof class_1309 entity) {
            int level = class_1890.method_8225(BEEEnchantmentsRegistry.PUNCTURING, this.field_7650);
            if (level > 0) {
                if (entity.method_6039()) {
                    // The threshold grows by 15 per level: a roll of at most 30 procs at level 1
                    // and at most 45 at level 2, and from level 6 the threshold of 105 is above
                    // the upper argument 100.
                    boolean proc = entity.method_6051().method_39332(0, 100) <= 15 + (level * 15);
                    if (proc) {
                        // A class_1657 also gets a cooldown on the item from method_6030 lasting
                        // 100 + 20 per level, which is 140 at level 2; both branches then call
                        // method_6075.
                        if (entity instanceof class_1657 player) {
                            player.method_7357().method_7906(player.method_6030().method_7909(), 100 + (level * 20));
                            entity.method_6075();
                        } else {
                            entity.method_6075();
                        }
                    }
                }
            }

        }
    }

    /**
     * Splash
     */
    @Inject(method = "onEntityHit", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/entity/Entity;damage(Lnet/minecraft/entity/damage/DamageSource;F)Z", shift = At.Shift.AFTER))
    protected void onEntityHit$Splash$BarelyEnoughEnchantments(class_3966 entityHitResult, CallbackInfo ci) {
        if (entityHitResult.method_17782() != null) {
            class_1297 hitEntity = entityHitResult.method_17782();
            int level = class_1890.method_8225(BEEEnchantmentsRegistry.SPLASHING, this.field_7650);
            if (level > 0) {
                // The box is hitEntity's bounding box grown by 3 on each axis, so hitEntity lies
                // inside it and is gathered along with its neighbours unless the method_5655
                // filter rejects it.
                class_238 box = hitEntity.method_5829().method_1009(3.0D, 3.0D, 3.0D);

                List<class_1309> victims = hitEntity.method_5770().method_8390(class_1309.class, box, l -> !l.method_5655());
                final class_1297 owner = this.method_24921();
                // With no owner, the trident itself stands as the attacker in the damage source.
                final class_1282 damageSource = this.method_48923().method_48799(this, owner == null ? this : owner);
                // The base goes through the same modifier sum as the main hit, and a class_1309
                // target adds the method_8218 bonus for its method_6046 group.
                float damage = calculateTridentDamage(8.0f);
                if (hitEntity instanceof class_1309 livingEntity) {
                    float extra = class_1890.method_8218(this.field_7650, livingEntity.method_6046());
                    damage += extra;
                }

                // Each level adds a quarter of that amount: 8 base plus 2.5 extra is 10.5, so
                // level 2 deals 5.25 and level 4 deals the full 10.5.
                damage *= 0.25f * level;

                for (final class_1309 living : victims) {
                    if (owner == living) continue;

                    // Fire is applied before the tameable check, so the owner's tamed animals
                    // still get the broiling value although they take no splash damage.
                    if (this.method_5809()) {
                        final int broiling = class_1890.method_8225(BEEEnchantmentsRegistry.BROILING, this.field_7650);
                        living.method_5639(4 * broiling);
                    }

                    // When owner is null, this also skips tameables whose method_35057 is null.
                    if (living instanceof class_1321 tameable && tameable.method_35057() == owner)
                        continue;

                    living.method_5643(damageSource, damage);
                }
            }
        }
    }

    /**
     * Replaces the trident's base damage with the damage from its attribute modifiers.
     */
    @ModifyConstant(method = "onEntityHit", constant = @Constant(floatValue = 8.0f))
    protected float onEntityHit(float constant) {
        // constant as default value
        return calculateTridentDamage(constant);
    }

    /**
     * Sums the method_7926 modifiers for class_5134.field_23721 in slot class_1304.field_6173,
     * which the ModifyConstant hook above uses for every 8.0f in onEntityHit; constant is returned
     * only when method_7960 is true.
     */
    private float calculateTridentDamage(float constant) {
        // Calculate for trident, as such.
        double damage = 0.0d;
        // baseMult adds up field_6330 amounts, while totalMult compounds all remaining operations.
        double baseMult = 1.0d;
        double totalMult = 1.0d;

        Collection<class_1322> attributeModifiers = this.field_7650.method_7926(class_1304.field_6173).get(
                class_5134.field_23721);

        // Example: amounts 8 (field_6328), 0.5 (field_6330) and 0.2 (other) give 8 * 1.5 * 1.2 =
        // 14.4.
        for (class_1322 attributeModifier : attributeModifiers) {
            if (attributeModifier.method_6182() == class_1322.class_1323.field_6328) {
                damage += attributeModifier.method_6186();
            } else if (attributeModifier.method_6182() == class_1322.class_1323.field_6330) {
                baseMult += attributeModifier.method_6186();
            } else {
                totalMult *= 1.0 + attributeModifier.method_6186();
            }
        }

        // Because damage starts at 0, an empty collection or one with no field_6328 modifier
        // yields 0 unless method_7960 is true.
        damage *= baseMult;
        damage *= totalMult;

        return (this.field_7650.method_7960()) ? constant : (float) damage;
    }
}
