/*
 * Gives every LivingEntity two extra maps, free-form data keyed by name and active buffs keyed by
 * name, both handed out live through ILivingEntity. The data map is seeded by
 * EntityData.onFirstLoad when the entity is constructed. Tick hooks advance buffs and counters,
 * and a successful hit resets the attack timer and lets each buff rewrite its own duration and
 * level. Saving writes both maps into an "enchantedlib" sub-tag. Loading first loads the buff and
 * data registries and only then reads that tag back.
 */
package net.telviria.rikka.enchantedlib.mixin;

import com.google.common.collect.Maps;
import com.mojang.datafixers.util.Pair;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.telviria.rikka.enchantedlib.buffs.Buff;
import net.telviria.rikka.enchantedlib.buffs.BuffInstance;
import net.telviria.rikka.enchantedlib.interfaces.mixins.ILivingEntity;
import net.telviria.rikka.enchantedlib.util.EntityData;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin implements ILivingEntity {

    @Final
    @Shadow
    private Map<MobEffect, MobEffectInstance> f_20945_;
    /**
     * Per-entity values read and written by EntityData by string key, such as
     * "timeSinceLastAttacked" and "remainingSoakedTime".
     */
    public final Map<String, Object> data$enchantedlib = new HashMap<>();

    /**
     * Active buffs for this entity; both the damage hook and the NBT save iterate it.
     */
    public final Map<String, BuffInstance> buff$enchantedlib = Maps.newHashMap();

    @Inject(at = @At("TAIL"), method = "<init>")
    public void constructor$EnchantedLib(EntityType entityType, Level world, CallbackInfo ci) {
        EntityData.onFirstLoad(data$enchantedlib);
    }

    @Override
    public Map<String, BuffInstance> getBuffs$EnchantedLib() {
        return buff$enchantedlib;
    }

    /**
     * Runs after each matching profiler push call in baseTick, before the rest of the tick body.
     */
    @Inject(method = "baseTick", at = @At(value = "INVOKE", target = "Lnet/minecraft/util/profiler/Profiler;push(Ljava/lang/String;)V", shift = At.Shift.AFTER))
    private void onPreTick$EnchantedLib(CallbackInfo ci) {
        LivingEntity e = (LivingEntity) (Object) this;
        EntityData.BuffRegistries.tick(e);
        EntityData.decrementDataValue(e, "remainingWindWobbleDuration", 0L);

        // The branches are exclusive and tried in order, so when m_5842_() is true the value is
        // set straight to 900 even if m_20071_() also holds.
        if (e.m_5842_()) {
            EntityData.setLongDataValue(e, "remainingSoakedTime", EntityData.MAXIMUM_WET_TIME);
        } else if (e.m_20071_()) {
            EntityData.incrementDataValue(e, "remainingSoakedTime", EntityData.MAXIMUM_WET_TIME);
        } else {
            EntityData.decrementDataValue(e, "remainingSoakedTime", 0L);
        }
    }

    /**
     * Runs at the profiler pop call in baseTick, after the main tick work.
     */
    @Inject(method = "baseTick", at = @At(value = "INVOKE", target = "Lnet/minecraft/util/profiler/Profiler;pop()V"))
    private void onPostTick$EnchantedLib(CallbackInfo ci) {
        LivingEntity e = (LivingEntity) (Object) this;

        // A value of -1 is never incremented, so it stays -1 until a successful damage call sets
        // it to 0.
        if (EntityData.getDataLongValue(e, "timeSinceLastAttacked") != -1L) {
            EntityData.incrementDataValue(e, "timeSinceLastAttacked");
        }

        EntityData.incrementDataValue(e, "timeSinceExisted");
    }

    @Inject(method = "damage", at = @At("HEAD"), cancellable = true)
    private void onPreDamageTaken$EnchantedLib(DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {

    }

    @Inject(method = "applyArmorToDamage", at = @At("HEAD"), cancellable = true)
    private void onPreArmorDamageModification$EnchantedLib(DamageSource source, float amount, CallbackInfoReturnable<Float> cir) {

    }

    @Inject(method = "applyArmorToDamage", at = @At("RETURN"), cancellable = true)
    private void onPostArmorDamageModification$EnchantedLib(DamageSource source, float amount, CallbackInfoReturnable<Float> cir) {

    }

    /**
     * Acts only when damage returned true, so blocked or cancelled hits change neither the timer
     * nor any buff.
     */
    @Inject(method = "damage", at = @At("RETURN"))
    private void onPostDamageTaken$EnchantedLib(DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
        if (cir.getReturnValue()) {
            LivingEntity e = (LivingEntity) (Object) this;
            EntityData.setLongDataValue(e, "timeSinceLastAttacked", 0L);
            Iterator<BuffInstance> iterator = buff$enchantedlib.values().iterator();

            while (true) {
                while (iterator.hasNext()) {
                    BuffInstance instance = iterator.next();
                    Buff buff = instance.getBuff();
                    // Each buff reports a new (duration, level) pair from its current one, and
                    // both values replace the old ones. Example: duration 100 and level 2
                    // returning (60, 2) leaves duration 60 and level 2.
                    Pair<Integer, Integer> pair = buff.onAfflictedAttacked(e, source, instance.getDuration(), instance.getLevel());
                    instance.setDuration(pair.getFirst());
                    instance.setLevel(pair.getSecond());
                }

                return;
            }
        }

    }

    @Override
    public Map<String, Object> getEntityData$EnchantedLib() {
        return data$enchantedlib;
    }

    /**
     * Builds the sub-tag in three steps: every data entry, then every buff, then
     * onDataMissingSave. It is attached under "enchantedlib" only after all three have run.
     */
    @Inject(method = "writeCustomDataToNbt", at = @At("RETURN"))
    private void onWriteCustomDataToNBT$EnchantedLib(CompoundTag nbt, CallbackInfo ci) {
        CompoundTag sub = new CompoundTag();
        data$enchantedlib.forEach((key, value) -> {
            EntityData.onDataSave(sub, new Pair(key, value));
        });
        Iterator<BuffInstance> buffs = getBuffs$EnchantedLib().values().iterator();

        while (buffs.hasNext()) {
            BuffInstance instance = buffs.next();
            EntityData.BuffRegistries.onBuffSave(sub, instance);
        }

        EntityData.onDataMissingSave(sub);
        nbt.m_128365_("enchantedlib", sub);
    }

    /**
     * Reads back the "enchantedlib" sub-tag that the save hook writes.
     */
    @Inject(method = "readCustomDataFromNbt", at = @At("RETURN"))
    private void onReadCustomDataFromNBT$EnchantedLib(CompoundTag nbt, CallbackInfo ci) {
        CompoundTag sub = nbt.m_128469_("enchantedlib");
        LivingEntity e = (LivingEntity) (Object) this;
        // The buff and data registries are loaded before any reading, so onDataRead and onBuffRead
        // can resolve the saved keys.
        EntityData.BuffRegistries.loadAllBuffs();
        EntityData.loadAllDatas();
        EntityData.onDataRead(e, sub);
        EntityData.BuffRegistries.onBuffRead(this.buff$enchantedlib, sub, e.m_9236_());
    }

    @Inject(method = "addStatusEffect(Lnet/minecraft/entity/effect/StatusEffectInstance;Lnet/minecraft/entity/Entity;)Z", at = @At("RETURN"))
    private final void addStatusEffect(MobEffectInstance effect, Entity source, CallbackInfoReturnable<Boolean> cir) {
        if (cir.getReturnValue()) {
            LivingEntity entity = (LivingEntity) (Object) this;
        }

    }

}
