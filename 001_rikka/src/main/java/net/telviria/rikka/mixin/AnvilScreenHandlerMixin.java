/*
 * Changes the anvil's result when the right-hand item carries AFRESH, CONCESSION or ALLEVIATE.
 * onAnvilUpdate runs inside updateResult after vanilla's sixth Property.set call and overwrites
 * the value in field_7770 from the right item's enchantment map. modifyAnvilMaxRequirements swaps
 * the 40 that updateResult compares against. With AFRESH on the right, both paths check the left
 * item's notenoughenchantments tag: when isAlreadyReset is set, both empty output slot 0, and
 * onAnvilUpdate also cancels the callback. Taking the result out first passes the player and stack
 * to MixinUtility.handlePostAnvil.
 */
package net.telviria.rikka.mixin;

import java.util.Map;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_3914;
import net.minecraft.class_3915;
import net.minecraft.class_3917;
import net.minecraft.class_4861;
import net.telviria.rikka.NEEEnchantmentsRegistry;
import net.telviria.rikka.util.MixinUtility;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(class_1706.class)
public abstract class AnvilScreenHandlerMixin extends class_4861 {
    /**
     * Shadowed handler property that onAnvilUpdate writes; because it runs after vanilla's own
     * sets, its write is the one that stays.
     */
    @Shadow private class_3915 field_7770;

    /**
     * Present only to satisfy the superclass constructor; the mixin class itself is never
     * instantiated.
     */
    public AnvilScreenHandlerMixin(@Nullable class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context) {
        super(type, syncId, playerInventory, context);
    }

    /**
     * Injected at HEAD, so handlePostAnvil sees the stack before vanilla's onTakeOutput body runs;
     * nothing here cancels it.
     */
    @Inject(method = "onTakeOutput", at = @At("HEAD"), cancellable = true)
    private void onPostAnvilFinish(class_1657 player, class_1799 stack, CallbackInfo ci) {
        MixinUtility.handlePostAnvil(player, stack);
    }

    /**
     * Ordinal 5 is the sixth Property.set call, counted from zero; CAPTURE_FAILHARD makes loading
     * fail if updateResult's locals stop matching this parameter list.
     */
    @Inject(
            method = "updateResult",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/screen/Property;set(I)V", ordinal = 5, shift = At.Shift.AFTER),
            locals = LocalCapture.CAPTURE_FAILHARD,
            cancellable = true
    )
    private void onAnvilUpdate(CallbackInfo ci, class_1799 itemStack, int baseCost, int materialCost, int repairCost, class_1799 left, class_1799 right, Map<class_1887, Integer> captured)
    {
        // Nothing changes for an empty right slot or a left item equal to field_8598.
        if (!right.method_7960() && !left.method_31574(class_1802.field_8598))
        {
            Map<class_1887, Integer> map = class_1890.method_8222(right);
            // AFRESH level on the right item, 0 when it is absent.
            int lvl = map.containsKey(NEEEnchantmentsRegistry.AFRESH) ? map.get(NEEEnchantmentsRegistry.AFRESH) : 0;
            if (lvl > 0) {
                // method_7969 is tested for null first, so a left item with no nbt counts as not
                // yet reset.
                boolean isAlreadyReduced = left.method_7969() != null && left.method_7948().method_10562("notenoughenchantments").method_10577("isAlreadyReset");
                if (isAlreadyReduced)
                {
                    // An already reset item gets no result: the callback is cancelled, output slot
                    // 0 emptied and the value set to 0.
                    ci.cancel();
                    field_22479.method_5447(0, class_1799.field_8037);
                    this.field_7770.method_17404(0);
                    return;
                }
                int additional = 0;
                // Sums every other enchantment's level, weighted 1, 2, 4 or 8 by its method_8186
                // case. Example: level 3 in the second case and level 3 in the fourth give
                // 2*3+8*3=30.
                for (class_1887 ench : map.keySet())
                {
                    if (ench == NEEEnchantmentsRegistry.AFRESH) continue;
                    switch (ench.method_8186())
                    {
                        case field_9087 -> additional+=1*map.get(ench);
                        case field_9090 -> additional+=2*map.get(ench);
                        case field_9088 -> additional+=4*map.get(ench);
                        case field_9091 -> additional+=8*map.get(ench);
                    }
                }
                int concession = map.containsKey(NEEEnchantmentsRegistry.CONCESSION) ? map.get(NEEEnchantmentsRegistry.CONCESSION) : 0;
                if (concession > 0)
                {
                    // Integer division, so 30 becomes 7 and the value written below is 57.
                    additional/=4;
                }
                // The base of 50 replaces whatever vanilla computed.
                this.field_7770.method_17404(50+additional);
            } else {
                int concession = map.containsKey(NEEEnchantmentsRegistry.CONCESSION) ? map.get(NEEEnchantmentsRegistry.CONCESSION) : 0;
                if (concession > 0)
                {
                    // Without AFRESH, CONCESSION quarters vanilla's value, rounding down: 39
                    // becomes 9.
                    this.field_7770.method_17404(this.field_7770.method_17407()/4);
                }
            }
        }
    }

    /**
     * Replaces the third literal 40 in updateResult. Book on book, or a right item with neither
     * ALLEVIATE nor AFRESH, keeps the limit. Otherwise the limit becomes Integer.MAX_VALUE, so no
     * value reaches it. An already reset left item under AFRESH gets 0 and an emptied output slot.
     */
    @ModifyConstant(method = "updateResult", constant = @Constant(intValue = 40, ordinal = 2))
    private int modifyAnvilMaxRequirements(int limit) {
        // A ModifyConstant handler receives none of updateResult's locals, so both slots are read
        // from field_22480.
        class_1799 left = this.field_22480.method_5438(0);
        class_1799 right = this.field_22480.method_5438(1);
        if (left.method_7909() == class_1802.field_8598 && right.method_7909() == class_1802.field_8598) return limit; //Book on book keeps the vanilla limit

        Map<class_1887, Integer> map = class_1890.method_8222(right);
        int alleviate = map.containsKey(NEEEnchantmentsRegistry.ALLEVIATE) ? map.get(NEEEnchantmentsRegistry.ALLEVIATE) : 0;
        int lvl = map.containsKey(NEEEnchantmentsRegistry.AFRESH) ? map.get(NEEEnchantmentsRegistry.AFRESH) : 0;

        if (lvl > 0) {
            boolean isAlreadyReduced = left.method_7969() != null && left.method_7948().method_10562("notenoughenchantments").method_10577("isAlreadyReset");
            if (isAlreadyReduced)
            {
                this.field_22479.method_5447(0, class_1799.field_8037);
                return 0;
            }
        }

        // The sum is below 1 only when both levels are 0.
        if (alleviate + lvl < 1) return limit;
        else return Integer.MAX_VALUE;
    }
}
