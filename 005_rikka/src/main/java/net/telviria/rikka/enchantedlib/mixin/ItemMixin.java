/*
 * Raises a zero enchantability to one for shields, flint and steel, compasses, elytra and shears.
 */
package net.telviria.rikka.enchantedlib.mixin;

import net.minecraft.world.item.CompassItem;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.ShieldItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Item.class)
public class ItemMixin {

    /**
     * Runs after the original result is computed, and subclasses of the listed types match too.
     * Example: shears returning 0 get 1, a shield returning 5 keeps 5, and any other item is
     * untouched.
     */
    @Inject(method = "getEnchantability", at = @At("RETURN"), cancellable = true)
    public void getItemEnchantability$EnchantedLib(CallbackInfoReturnable<Integer> cir) {
        Item item = (Item) (Object) this;

        if ((item instanceof ShieldItem
                || item instanceof FlintAndSteelItem
                || item instanceof CompassItem
                || item instanceof ElytraItem
                || item instanceof ShearsItem)
                && cir.getReturnValue() == 0) {
            cir.setReturnValue(1);
        }
    }

}
