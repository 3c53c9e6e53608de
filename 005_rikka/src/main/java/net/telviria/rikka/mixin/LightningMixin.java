/*
 * Gives lightning bolts a channeling level, which is set and read through ILightningEntity. The
 * level is kept across saves by writing and reading it under the key
 * somanyenchantments:channeling_level in the bolt's NBT.
 */
package net.telviria.rikka.mixin;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LightningBolt;
import net.telviria.rikka.interfaces.mixin.ILightningEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LightningBolt.class)
public abstract class LightningMixin implements ILightningEntity {

    /**
     * Stays zero until setChannelingLevel or an NBT read assigns it.
     */
    private int channelingLevel;

    @Inject(
            method = "readCustomDataFromNbt",
            at = @At("HEAD")
    )
    private void readCustomDataFromNbt(CompoundTag nbt, CallbackInfo ci) {
        // Both hooks run at HEAD and build the same key string from the ResourceLocation, so
        // renaming the key means changing both.
        this.channelingLevel = nbt.m_128451_((new ResourceLocation("somanyenchantments", "channeling_level")).toString());
    }

    @Inject(
            method = "writeCustomDataToNbt",
            at = @At("HEAD")
    )
    private void writeCustomDataToNbt(CompoundTag nbt, CallbackInfo ci) {
        nbt.m_128405_((new ResourceLocation("somanyenchantments", "channeling_level")).toString(), this.channelingLevel);
    }

    @Override
    public int getChannelingLevel() {
        return this.channelingLevel;
    }

    @Override
    public void setChannelingLevel(int level) {
        this.channelingLevel = level;
    }
}
