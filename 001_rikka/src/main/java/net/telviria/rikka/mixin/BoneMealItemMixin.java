/*
 * Gives bone meal enchanted with BOTANY extra growth. The hook runs right after vanilla's canGrow
 * call in useOnFertilizable. It may use up one item, then grows the target block several times. At
 * high levels it also grows nearby fertilizable blocks at half strength. It then sets true as the
 * return value, which ends vanilla's method. Thaumaturgy.getMultiplier scales both the pass count
 * and the area radius.
 */
package net.telviria.rikka.mixin;

import net.minecraft.class_1752;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.telviria.rikka.NEEEnchantmentsRegistry;
import net.telviria.rikka.version.first.Thaumaturgy;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = class_1752.class)
public class BoneMealItemMixin {
    @Inject(
            method = "useOnFertilizable",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/block/Fertilizable;canGrow(Lnet/minecraft/world/World;Lnet/minecraft/util/math/random/Random;Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/block/BlockState;)Z",
                    shift = At.Shift.AFTER
            ),
            cancellable = true
    )
    private static void useOnFertilizable$NotEnoughEnchantments(class_1799 stack, class_1937 world, class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        int level = class_1890.method_8225(NEEEnchantmentsRegistry.BOTANY, stack);
        if (level > 0) {
            // One item is consumed only when the roll exceeds 79+4*level; at level 3 only rolls
            // above 91 use one up.
            if (world.method_8409().method_39332(0, 100)>79+4*level) {
                stack.method_7934(1);
            }
            class_2256 fertilizable = (class_2256)world.method_8320(pos).method_26204();
            int bonus;
            // Growth count is round((level/2+0.5)*multiplier): level 3 gives 2, level 4 gives 3.
            // The block state is read again on every pass because growth changes it; the passes stop
            // once the block is another one, as a sapling grown into a tree.
            for (bonus = Math.round((level/2.f+0.5f)*Thaumaturgy.getMultiplier(stack)); bonus>0 && world.method_8320(pos).method_26204() == fertilizable; bonus--) {
                fertilizable.method_9652((class_3218)world, world.field_9229, pos, world.method_8320(pos));
            }
            //AoE for high levels
            if (level > NEEEnchantmentsRegistry.BOTANY.method_8183()/2) {
                // Level 4 with multiplier 1 gives round(2.0)=2, so x and z each run from -2 to 2,
                // a 5 by 5 square.
                int aoe = Math.round(level*Thaumaturgy.getMultiplier(stack)/2f);
                for (int x = -aoe; x < aoe+1; x++)
                {
                    for (int z = -aoe; z < aoe+1; z++)
                    {
                        // Tries pos height and one block above; the center column is skipped
                        // because it was grown above.
                        for (int y = 0; y<2; y++)
                        {
                            if (x != 0 || z != 0) {
                                class_2338 origin = pos.method_10069(x,y,z);
                                if (world.method_8320(origin).method_26204() instanceof class_2256 aoeFertilized) {
                                    // Half the center's pass count, by integer division: 3 passes
                                    // become 1 and 1 becomes 0, so a low count grows nothing
                                    // around.
                                    for (bonus = Math.round((level/2.f+0.5f)*Thaumaturgy.getMultiplier(stack))/2; bonus>0 && world.method_8320(origin).method_26204() == aoeFertilized; bonus--) { //AoE at half strength
                                        aoeFertilized.method_9652((class_3218)world, world.field_9229, origin, world.method_8320(origin));
                                    }
                                    // Leaves the y loop after the first fertilizable block, so
                                    // each column grows at most one block, trying the lower height
                                    // first.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // Success is reported even when no growth pass ran.
            cir.setReturnValue(true);
        }
    }
}
