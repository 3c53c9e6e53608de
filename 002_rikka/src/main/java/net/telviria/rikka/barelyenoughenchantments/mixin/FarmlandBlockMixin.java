/*
 * Hooks the start of class_2344's onLandedUpon. If the landing entity is a class_1309 whose stack
 * in slot class_1304.field_6166 has the Lightstep enchantment above level zero, the rest of the
 * method is cancelled. Non-living entities and entities without it fall through to the normal
 * body.
 */
package net.telviria.rikka.barelyenoughenchantments.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2680;
import net.telviria.rikka.barelyenoughenchantments.BEEEnchantmentsRegistry;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2344.class)
public class FarmlandBlockMixin {

    @Inject(
            method = "onLandedUpon",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onPreLandedUpon(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance, CallbackInfo ci) {
        if(entity instanceof class_1309 livingEntity) {
            // <Enchantment: Lightstep>
            int level = class_1890.method_8225(BEEEnchantmentsRegistry.LIGHTSTEP, livingEntity.method_6118(class_1304.field_6166));

            if(level > 0) {
                // Cancelling at HEAD skips the entire original onLandedUpon body for this landing.
                ci.cancel();
            }
            // </Enchantment: Lightstep>
        }
    }
}
