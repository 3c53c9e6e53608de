/*
 * Replaces the float constant 6 in class_746's canSprint with the value
 * Endurance.onEnchantmentEffect returns for this client player, so the enchantment can move that
 * sprint threshold.
 */
package net.telviria.rikka.barelyenoughenchantments.mixin;

import net.minecraft.class_746;
import net.telviria.rikka.barelyenoughenchantments.version.first.armor.leggings.Endurance;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_746.class)
public abstract class ClientPlayerEntityMixin {

    @ModifyConstant(
            method = "canSprint",
            constant = @Constant(floatValue = 6))
    private float canSprint$BarelyEnoughEnchantments(float original) {
        class_746 self = (class_746)(Object)this;
        // originalFloat keeps the untouched constant, so Endurance receives both the base value
        // and the running value; with one effect here the two are equal.
        float originalFloat = original;

        // <Enchantment: Endurance>
        original = Endurance.onEnchantmentEffect(self, originalFloat, original);

        // </Enchantment: Endurance>

        return original;
    }
}
