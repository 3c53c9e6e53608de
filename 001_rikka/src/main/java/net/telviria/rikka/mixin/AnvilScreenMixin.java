/*
 * Makes the client anvil screen use the same limit as the handler, so drawForeground compares
 * against the raised cap. It reads both slots through the screen's handler. The limit becomes
 * Integer.MAX_VALUE when the right item has ALLEVIATE or AFRESH. The vanilla value stays for book
 * on book, and for AFRESH on a left item already marked isAlreadyReset.
 */
package net.telviria.rikka.mixin;

import java.util.Map;

import net.minecraft.class_1661;
import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_471;
import net.minecraft.class_4894;
import net.telviria.rikka.NEEEnchantmentsRegistry;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_471.class)
public abstract class AnvilScreenMixin extends class_4894<class_1706> {
    public AnvilScreenMixin(class_1706 handler, class_1661 playerInventory, class_2561 title, class_2960 texture) {
        super(handler, playerInventory, title, texture);
    }

    /**
     * Targets the first literal 40 in drawForeground.
     */
    @ModifyConstant(
            method = "drawForeground",
            constant = @Constant(intValue = 40, ordinal = 0)
    )
    private int modifyAnvilMaxRequirements(int limit) {
        class_1706 handler = this.field_2797;
        class_1799 left = handler.method_7611(0).method_7677();
        class_1799 right = handler.method_7611(1).method_7677();
        if (left.method_7909() == class_1802.field_8598 && right.method_7909() == class_1802.field_8598) return limit; //Book on book keeps the vanilla limit

        Map<class_1887, Integer> map = class_1890.method_8222(right);
        int alleviate = map.getOrDefault(NEEEnchantmentsRegistry.ALLEVIATE, 0);
        int lvl = map.getOrDefault(NEEEnchantmentsRegistry.AFRESH, 0);
        if (lvl > 0) {
            boolean isAlreadyReduced = left.method_7948().method_10562("notenoughenchantments").method_10577("isAlreadyReset");
            if (isAlreadyReduced) {
                // The reset case keeps the vanilla limit here, where the handler's version returns
                // 0 and empties the output.
                return limit;
            }

        }

        if (alleviate + lvl < 1) return limit;
        else return Integer.MAX_VALUE;
    }
}
