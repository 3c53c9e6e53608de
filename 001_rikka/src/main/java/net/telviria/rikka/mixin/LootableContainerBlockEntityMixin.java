/*
 * Raises stack counts in freshly generated container loot for a player whose stacks carry HISTORY.
 * The hook runs just after the loot table fills the inventory in checkLootInteraction. It takes
 * the highest HISTORY level and the highest Thaumaturgy multiplier across the player's method_5877
 * stacks. It then scales every stack in the inventory list by its own random factor, capped at
 * each stack's maximum.
 */
package net.telviria.rikka.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2591;
import net.minecraft.class_2621;
import net.minecraft.class_2624;
import net.minecraft.class_2680;
import net.telviria.rikka.NEEEnchantmentsRegistry;
import net.telviria.rikka.version.first.Thaumaturgy;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2621.class)
public abstract class LootableContainerBlockEntityMixin extends class_2624
{
    @Shadow
    protected abstract class_2371<class_1799> method_11282();

    protected LootableContainerBlockEntityMixin(class_2591<?> blockEntityType, class_2338 blockPos, class_2680 blockState) {
        super(blockEntityType, blockPos, blockState);
    }

    @Inject(
            method = "checkLootInteraction",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/loot/LootTable;supplyInventory(Lnet/minecraft/inventory/Inventory;Lnet/minecraft/loot/context/LootContextParameterSet;J)V",
                    shift = At.Shift.AFTER
            )
    )
    public void generateLoot$NotEnoughEnchantments(class_1657 player, CallbackInfo ci)
    {
        // Loot supplied with no player (a hopper pulling from the container) is left as it is.
        if (player == null) return;
        // The two maxima may come from different stacks, and thaum never drops below 1.
        int level = 0;
        float thaum = 1f;
        for (class_1799 stack : player.method_5877())
        {
            thaum = Math.max(thaum, Thaumaturgy.getMultiplier(stack));
            level = Math.max(level, class_1890.method_8225(NEEEnchantmentsRegistry.HISTORY, stack));
        }
        if (level > 0)
        {

            // Level 2 with thaum 1 gives (0.2+0.4)*1 = 0.6.
            float bonus = (0.2f + level * 0.2f) * thaum;
            for (class_1799 stack : method_11282())
            {
                // method_43057 returns a float in [0,1), so the factor lies in [1, 1+2*bonus); at
                // 0.6 that is up to 2.2, and counts never shrink.
                float rng = (player.method_6051().method_43057() * bonus * 2f) + 1f;
                // Rounded, then capped at method_7914; a count of 10 with factor 1.46 becomes
                // round(14.6)=15, and an empty stack stays 0.
                stack.method_7939(Math.min(Math.round((stack.method_7947() * rng)), stack.method_7914()));
            }
        }
    }
}
