/*
 * Mixin into class_1309 that adds per-entity state to ticking and damage, kept as named values
 * read and written through EntityData and BuffData. Each baseTick, right after the profiler push,
 * it uses up wind-wobble and soaked time, pushes nearby entities through
 * EnchantedEffectsUtility.onWindEffects and applies the soaked effects. At the start of damage it
 * cancels the hit while the invulnerability buff is active or barrier hits remain, spending one
 * barrier hit and granting invulnerability. After armor is applied, it scales the damage by wind,
 * exposed, frosted and burnmark multipliers.
 */
package net.telviria.rikka.enchantedeffects.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_8103;
import net.telviria.rikka.enchantedeffects.interfaces.mixins.ILivingEntity;
import net.telviria.rikka.enchantedeffects.util.EnchantedEffectsUtility;
import net.telviria.rikka.enchantedlib.buffs.BuffData;
import net.telviria.rikka.enchantedlib.buffs.Buffs;
import net.telviria.rikka.enchantedlib.buffs.debuff.BurnmarkDebuff;
import net.telviria.rikka.enchantedlib.buffs.debuff.ExposedDebuff;
import net.telviria.rikka.enchantedlib.buffs.debuff.FrostedDebuff;
import net.telviria.rikka.enchantedlib.util.EntityData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin implements ILivingEntity {
        
    @Inject(at = @At(value = "TAIL"), method = "<init>")
    public void constructor$EnchantedEffects(class_1299 entityType, class_1937 world, CallbackInfo ci) {
        
    }

    @Inject(method = "baseTick", at = @At(value = "INVOKE", target = "Lnet/minecraft/util/profiler/Profiler;push(Ljava/lang/String;)V", shift = At.Shift.AFTER))
    private void onPreTick$EnchantedEffects(CallbackInfo ci) 
    {
        // The cast goes through Object because the mixin class does not statically extend
        // class_1309; at runtime this is the target entity.
        class_1309 e = (class_1309) (Object) this;

        // Water handling
        long wet = EntityData.getDataLongValue(e, "remainingSoakedTime");
        // Kept so the soaked time is written back only when a step below changed it.
        long origWet = wet;

        // Wind handling runs only while method_5637() returns false.
        if(!e.method_5637()) {
            // Wind handling
            long wind = EntityData.getDataLongValue(e, "remainingWindWobbleDuration");
            if(wind > 0) {
                if(wet > 0)
                {
                    // Wind lowers soaked time by 2 on each tick, floored at 0 so it never goes
                    // negative.
                    wet = Math.max(0, wet - 2);
                }
                if(e.method_5809())
                {
                    e.method_20803(e.method_20802() + 2);
                }
                // The search area grows with the remaining wind: 4 + wind / 300.0 is passed to
                // method_1014, so wind 300 gives 5.0. Dividing by 300.0 keeps the fraction that
                // integer division would drop.
                class_238 box = e.method_5829().method_1014(4 + wind / 300.0);
                // The returned duration is one lower for each living entity that was pushed, so
                // wind runs out faster in a crowd; it is stored back even when unchanged.
                wind = EnchantedEffectsUtility.onWindEffects(e, e.method_37908(), box, e.method_19538(), wind);
                EntityData.setLongDataValue(e, "remainingWindWobbleDuration", wind);
            }
            
            
        }
        
        if(wet > 0)
        {
            // While method_5809() holds, method_46395() is called and soaked time drops by 225,
            // floored at 0: 500 becomes 275, and 100 becomes 0.
            if(e.method_5809())
            {
                e.method_46395();
                wet = Math.max(0, wet-225);
            }

            if(e.method_29503())
            {
                long tick = EntityData.getDataLongValue(e, "timeSinceExisted");
                // factor is soaked time as a share of 900, so it goes above 1 when soaked time
                // exceeds 900.
                float factor = wet / 900f;

                // Damage is dealt only on ticks where timeSinceExisted is a multiple of 20.
                if(tick % 20 == 0)
                {
                    // Damage is 4 * (0.9 * factor + 0.1): about 0.4 when barely soaked and 4.0 at
                    // factor 1. Soaked time 450 gives factor 0.5 and 4 * 0.55 = 2.2.
                    e.method_5643(e.method_48923().method_48824(), 4f * (factor * 0.9f + 0.1f));
                }
            }
        }

        // A single write-back covers both the wind drying and the 225 drop above.
        if(Float.compare(wet, origWet) != 0) 
        {
            EntityData.setLongDataValue(e, "remainingSoakedTime", wet);
        }       
    }

    @Inject(method = "baseTick", at = @At(value = "INVOKE", target = "Lnet/minecraft/util/profiler/Profiler;pop()V"))
    private void onPostTick$EnchantedEffects(CallbackInfo ci) {
    }

    @Inject(at = @At("HEAD"), method = "damage", cancellable = true)
    private void onPreDamageTaken$EnchantedEffects(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 e = (class_1309) (Object) this;

        // With invulnerability active, damage returns false at once and the barrier check below is
        // skipped.
        if(BuffData.hasBuff(e, Buffs.INVULNERABILITY))
        {
            cir.setReturnValue(false);
            return;
        }
        
        // A remaining barrier charge blocks this hit. The invulnerability applied here then makes
        // the check above cancel further hits while it lasts, so those hits spend no more charges;
        // timeSinceLastAttacked is reset even though no damage was taken.
        if(EntityData.getDataIntValue(e, "remainingBarrierHitCount") > 0)
        {
            cir.setReturnValue(false);
            BuffData.apply(e, null, Buffs.INVULNERABILITY, 10, 0);
            EntityData.decrementDataValue(e, "remainingBarrierHitCount");
            EntityData.setLongDataValue(e, "timeSinceLastAttacked", 0L);
        }
    }
    
    @Inject(at = @At("HEAD"), method = "applyArmorToDamage", cancellable = true)
    private void onPreArmorDamageModification$EnchantedEffects(class_1282 source, float amount, CallbackInfoReturnable<Float> cir) {

    }

    @Inject(at = @At("RETURN"), method = "applyArmorToDamage", cancellable = true)
    private void onPostArmorDamageModification$EnchantedEffects(class_1282 source, float amount, CallbackInfoReturnable<Float> cir) {
        // This runs on the value applyArmorToDamage is about to return, so every multiplier below
        // acts on damage after armor, and the multipliers compound.
        float original = cir.getReturnValue();
        float damage = original;
        class_1309 victim = (class_1309) (Object) this;

        // Windwobble
        long wind = EntityData.getDataLongValue(victim, "remainingWindWobbleDuration");
        // Each unit of wind adds 0.1%: wind 500 gives a factor of 1.5.
        float windFactor = 1 + wind * 0.001f;

        // Only sources for which method_48789(class_8103.field_42246) holds are boosted; the same
        // check gates burnmark below.
        if(wind > 0 && source.method_48789(class_8103.field_42246))
        {
            damage *= windFactor;
        }

        // Exposed
        if(BuffData.hasBuff(victim, Buffs.EXPOSED))
        {
            int exposed = BuffData.getBuffLevel(victim, Buffs.EXPOSED);
            // The per-level multiplier comes from ExposedDebuff and applies to every source.
            damage *= ExposedDebuff.getMultiplier(exposed);
        }

        //Frosted
        if(BuffData.hasBuff(victim, Buffs.FROSTED))
        {
            // Frosted applies only to sources matching class_8103.field_42252.
            if(source.method_48789(class_8103.field_42252)) {
                int frost = BuffData.getBuffLevel(victim, Buffs.FROSTED);
                damage *= FrostedDebuff.getMultiplier(frost);
            }
        } 

        //Burnmark
        if(BuffData.hasBuff(victim, Buffs.BURNMARK))
        {
            if(source.method_48789(class_8103.field_42246)) {
                int burnmark = BuffData.getBuffLevel(victim, Buffs.BURNMARK);
                damage *= BurnmarkDebuff.getMultiplier(burnmark);
            }
        } 

        // The return value is replaced only when a multiplier changed it: 10 damage with wind 500
        // from a matching source becomes 15.
        if(Float.compare(original, damage) != 0) {
            cir.setReturnValue(damage);
        }
        
    }
    
    @Inject(at = @At("RETURN"), method = "damage")
    private void onPostDamageTaken$EnchantedEffects(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {

    }
        
    @Inject(method = "writeCustomDataToNbt", at = @At(value = "RETURN"))
    private void onWriteCustomDataToNBT$EnchantedEffects(class_2487 nbt, CallbackInfo ci)
    {
    }
   
    @Inject(method = "readCustomDataFromNbt", at = @At(value = "RETURN"))
    private void onReadCustomDataFromNBT$EnchantedEffects(class_2487 nbt, CallbackInfo ci)
    {
    }

}
