/*
 * Alters three EnchantmentHelper lookups: level reads from NBT always come from the "lvl" key,
 * disabled ConfigurableEnchantments report level 0, and the possible-entries list loses
 * configurable enchantments that reject the item. Each hook acts on its own, and they share no
 * state.
 */
package net.telviria.rikka.enchantedlib.mixin;

import java.util.Iterator;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(EnchantmentHelper.class)
public class EnchantmentHelperMixin {
    private static final String LEVEL_KEY = "lvl";

    /**
     * Sets a return value at the head on every call, so the original body never runs and the
     * result is whatever m_128451_ yields for "lvl".
     */
    @Inject(method = "getLevelFromNbt", at = @At("HEAD"), cancellable = true)
    private static void getLevelFromNbt(CompoundTag nbt, CallbackInfoReturnable<Integer> cir) {
        cir.setReturnValue(nbt.m_128451_(LEVEL_KEY));
    }

    /**
     * Only disabled ConfigurableEnchantments are forced to 0. For all others no return value is
     * set, and the original method computes the level.
     */
    @Inject(method = "getLevel", at = @At("HEAD"), cancellable = true)
    private static void getLevel$EnchantedLib(Enchantment enchantment, ItemStack stack, CallbackInfoReturnable<Integer> cir) {
        if (enchantment instanceof ConfigurableEnchantment configurableEnchantment && configurableEnchantment.isDisabled()) {
            cir.setReturnValue(0);
        }

    }


    /**
     * Removes, in place, each entry whose enchantment is a ConfigurableEnchantment and whose
     * m_6081_(stack) is false. Entries with a null or non-configurable enchantment are kept. The
     * list the original returns must support Iterator.remove. Example: [A configurable accepting,
     * B configurable rejecting, C plain] becomes [A, C].
     */
    @Inject(method = "getPossibleEntries", at = @At("RETURN"), cancellable = true)
    private static void onPostGenerateEnchantmentsFromEnchantingTable$EnchantedLib(int power, ItemStack stack, boolean treasureAllowed, CallbackInfoReturnable<List<EnchantmentInstance>> cir) {
        if (!cir.getReturnValue().isEmpty()) {
            Iterator<EnchantmentInstance> iter = cir.getReturnValue().iterator();

            while (true) {
                EnchantmentInstance entry;
                Enchantment ench;
                // The nested loops skip forward until an entry passes all three removal tests.
                // Running out of entries ends the method.
                do {
                    do {
                        do {
                            if (!iter.hasNext()) {
                                return;
                            }

                            entry = iter.next();
                            ench = entry.f_44947_;
                        } while (ench == null);
                    } while (!(ench instanceof ConfigurableEnchantment));
                } while (entry.f_44947_.m_6081_(stack));

                iter.remove();
            }
        }
    }
}
