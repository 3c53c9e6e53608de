package net.telviria.rikka.enchantedlib.mixin;

import com.google.common.collect.Maps;
import com.mojang.datafixers.util.Pair;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.telviria.rikka.enchantedlib.buffs.Buff;
import net.telviria.rikka.enchantedlib.buffs.BuffInstance;
import net.telviria.rikka.enchantedlib.interfaces.mixins.ILivingEntity;
import net.telviria.rikka.enchantedlib.util.EntityData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = class_1309.class)
public abstract class LivingEntityMixin implements ILivingEntity
{
    @Shadow private Map<class_1291, class_1293> field_6280;
    /**
     * Created for each entity instance; the interface getters hand out these maps themselves, not
     * copies.
     */
    public final Map<String, Object> data$enchantedlib = new HashMap<>();
    public final Map<String, BuffInstance> buff$enchantedlib = Maps.newHashMap();

    /**
     * Runs at TAIL, after the field initializers, so data$enchantedlib already exists when it is
     * passed to onFirstLoad.
     */
    @Inject(at = @At("TAIL"), method = "<init>")
    public void constructor$EnchantedLib(class_1299<?> entityType, class_1937 world, CallbackInfo ci)
    {
        // On entity's first setup; the registries load first, as before a read
        EntityData.BuffRegistries.loadAllBuffs();
        EntityData.loadAllDatas();
        EntityData.onFirstLoad(this.data$enchantedlib);
    }

    /**
     * Returns the live map, so callers' edits reach ticking and saving.
     */
    @Override
    public Map<String, BuffInstance> getBuffs$EnchantedLib()
    {
        return this.buff$enchantedlib;
    }

    /**
     * Runs once per baseTick, right after the profiler push and before the post-tick hook. Buffs
     * tick before the data counters change.
     */
    @Inject(method = "baseTick", at = @At(value = "INVOKE", target = "Lnet/minecraft/util/profiler/Profiler;push(Ljava/lang/String;)V", shift = At.Shift.AFTER))
    private void onPreTick$EnchantedLib(CallbackInfo ci)
    {
        class_1309 entity = (class_1309) (Object) this;

        EntityData.BuffRegistries.tick(entity);
        EntityData.decrementDataValue(entity, "remainingWindWobbleDuration", 0L);

        // Each tick, exactly one of set, increment or decrement touches remainingSoakedTime; the
        // set branch is checked first.
        if (entity.method_5869())
            EntityData.setLongDataValue(entity, "remainingSoakedTime", 900L);
        else
        {
            if (entity.method_5637())
                EntityData.incrementDataValue(entity, "remainingSoakedTime", 900L);
            else
                EntityData.decrementDataValue(entity, "remainingSoakedTime", 0L);
        }
    }

    @Inject(method = "baseTick", at = @At(value = "INVOKE", target = "Lnet/minecraft/util/profiler/Profiler;pop()V"))
    private void onPostTick$EnchantedLib(CallbackInfo ci)
    {
        class_1309 entity = (class_1309) (Object) this;

        // -1 marks a timer that is not running; it starts only once a successful hit stores 0.
        if (EntityData.getDataLongValue(entity, "timeSinceLastAttacked") != -1)
            EntityData.incrementDataValue(entity, "timeSinceLastAttacked");
        // Counted every tick with no condition, unlike timeSinceLastAttacked.
        EntityData.incrementDataValue(entity, "timeSinceExisted");
    }

    /**
     * Hook run before the entity takes damage.
     * @param source DamageSource instance
     * @param amount Damage amount
     * @param cir Callback info that can set the return value and, optionally (this time), cancel running other hooks
     */
    @Inject(method = "damage", at = @At("HEAD"), cancellable = true)
    private void onPreDamageTaken$EnchantedLib(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir)
    {
    }

    /**
     * Hook run before armor is applied to incoming damage.
     * @param source DamageSource instance
     * @param amount Damage amount
     * @param cir Callback info that can set the return value and, optionally (this time), cancel running other hooks
     */
    @Inject(method = "applyArmorToDamage", at = @At("HEAD"), cancellable = true)
    private void onPreArmorDamageModification$EnchantedLib(class_1282 source, float amount, CallbackInfoReturnable<Float> cir)
    {
    }

    /**
     * Hook run after armor was applied to incoming damage.
     * @param source DamageSource instance
     * @param amount Damage amount
     * @param cir Callback info that can set the return value and, optionally, cancel running other hooks
     */
    @Inject(method = "applyArmorToDamage", at = @At("RETURN"), cancellable = true)
    private void onPostArmorDamageModification$EnchantedLib(class_1282 source, float amount, CallbackInfoReturnable<Float> cir)
    {
    }

    /**
     * Runs after damage was handled; on success resets the attack timer and notifies active buffs.
     * @param source DamageSource instance
     * @param amount Damage amount
     * @param cir Callback info that can set the return value and, optionally, cancel running other hooks
     */
    @Inject(method = "damage", at = @At("RETURN"))
    private void onPostDamageTaken$EnchantedLib(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir)
    {
        // Only hits where damage returned true reset the timer and reach the buffs.
        if (cir.getReturnValue())
        {
            class_1309 entity = (class_1309) (Object) this;

            // Restart the timer when entity is attacked
            EntityData.setLongDataValue(entity, "timeSinceLastAttacked", 0L);

            // onAfflictedAttacked must not add or remove buffs, or the HashMap iterator throws
            // ConcurrentModificationException. The returned pair replaces the duration, then the
            // level.
            Iterator<BuffInstance> iterator = this.buff$enchantedlib.values().iterator();
            while (iterator.hasNext())
            {
                BuffInstance buffInstance = iterator.next();
                Buff buff = buffInstance.getBuff();

                Pair<Integer, Integer> pair = buff.onAfflictedAttacked(entity, source, buffInstance.getDuration(), buffInstance.getLevel());
                buffInstance.setDuration(pair.getFirst());
                buffInstance.setLevel(pair.getSecond());
            }
        }
    }

    /**
     * Returns the live map that is written to and read from NBT.
     */
    @Override
    public Map<String, Object> getEntityData$EnchantedLib()
    {
        return data$enchantedlib;
    }

    /**
     * Data, then buffs, then onDataMissingSave all write into one compound, stored under the
     * enchantedlib key.
     */
    @Inject(method = "writeCustomDataToNbt", at = @At("RETURN"))
    private void onWriteCustomDataToNBT$EnchantedLib(class_2487 nbt, CallbackInfo ci)
    {
        // Write all stored data
        class_2487 tagCompound = new class_2487();
        this.data$enchantedlib.forEach((key, value) -> EntityData.onDataSave(tagCompound, new Pair<>(key, value)));

        // Same iteration rule: saving a buff must not change the buff map.
        Iterator<BuffInstance> iterator = this.getBuffs$EnchantedLib().values().iterator();
        while (iterator.hasNext())
        {
            BuffInstance instance = iterator.next();

            // Write each active buff
            EntityData.BuffRegistries.onBuffSave(tagCompound, instance);
        }

        EntityData.onDataMissingSave(tagCompound);

        // Finally save all written data
        nbt.method_10566("enchantedlib", tagCompound);
    }

    /**
     * Runs at RETURN, after the entity's own fields are read. The registries load before
     * onDataRead and onBuffRead consume the compound.
     */
    @Inject(method = "readCustomDataFromNbt", at = @At("RETURN"))
    private void onReadCustomDataFromNBT$EnchantedLib(class_2487 nbt, CallbackInfo ci)
    {
        // Restore any previous stored data
        class_2487 tagCompound = nbt.method_10562("enchantedlib");
        class_1309 entity = (class_1309) (Object) this;

        // Prep data resources
        EntityData.BuffRegistries.loadAllBuffs();
        EntityData.loadAllDatas();

        // Read stored data and buffs
        EntityData.onDataRead(entity, tagCompound);
        // Reads into the existing buff map; this hook does not clear entries already there.
        EntityData.BuffRegistries.onBuffRead(this.buff$enchantedlib, tagCompound, entity.method_37908());
    }

    @Inject(method = "addStatusEffect(Lnet/minecraft/entity/effect/StatusEffectInstance;Lnet/minecraft/entity/Entity;)Z", at = @At("RETURN"))
    private final void addStatusEffect(class_1293 effect, class_1297 source, CallbackInfoReturnable<Boolean> cir)
    {
        if (cir.getReturnValue())
        {
            class_1309 livingEntity = (class_1309) (Object) this;
        }
    }
}
