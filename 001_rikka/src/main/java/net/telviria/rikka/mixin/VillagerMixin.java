/*
 * Injects at the end of prepareOffersFor on class_1646. When the stack from the player's
 * method_6047 carries ENGLISH, each offer from method_8264 gets a negative method_8245 adjustment.
 * The adjustment scales with the ENGLISH level, the Thaumaturgy multiplier of the same stack, and
 * the offer's method_8246 count.
 */
package net.telviria.rikka.mixin;

import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1914;
import net.minecraft.class_1937;
import net.minecraft.class_3988;
import net.telviria.rikka.NEEEnchantmentsRegistry;
import net.telviria.rikka.version.first.Thaumaturgy;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1646.class)
public abstract class VillagerMixin extends class_3988 {

    /**
     * Exists only so this abstract class compiles as a subclass of class_3988.
     */
    public VillagerMixin(class_1299<? extends class_3988> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "prepareOffersFor", at = @At("TAIL"))
    private void prepareOffersFor$NotEnoughEnchantments(class_1657 player, CallbackInfo ci){
        if(!player.method_6047().method_7960()){
            class_1799 stack = player.method_6047();
            int level = class_1890.method_8225(NEEEnchantmentsRegistry.ENGLISH, stack);
            if(level > 0){
                // Example: ENGLISH 2 and Thaumaturgy 3 give 0.125 × 2 × 1.3 ≈ 0.325.
                double eng = 0.125 * level * Thaumaturgy.getMultiplier(stack);
                for(class_1914 tradeOffer : method_8264()){
                    // With eng 0.325, a count of 20 floors to 6 and a count of 1 floors to 0.
                    int reduced = (int) Math.floor(eng * tradeOffer.method_8246().method_7947());
                    // The max keeps every adjustment at least 1, so even 0 from the floor becomes
                    // -1.
                    tradeOffer.method_8245(-Math.max(reduced, 1));
                }
            }
        }
    }

}
