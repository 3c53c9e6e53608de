/*
 * Takes over EffectRenderingInventoryScreen's getStatusEffectDescription for effects whose
 * m_19564_() is above zero, building the text itself and returning it before the original body
 * runs. For all other effects no value is set, and the original method produces the description.
 */
package net.telviria.rikka.enchantedlib.mixin;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.telviria.rikka.enchantedlib.util.CustomLevelTranslation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(EffectRenderingInventoryScreen.class)
public abstract class AbstractInventoryScreenMixin<T extends AbstractContainerMenu> extends AbstractContainerScreen<T> {
    /**
     * Java requires this because the superclass has no no-argument constructor; it passes its
     * arguments straight through.
     */
    public AbstractInventoryScreenMixin(T handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
    }

    @Inject(method = "getStatusEffectDescription", at = @At("HEAD"), cancellable = true)
    private void onStatusEffectDescription$EnchantedLib(MobEffectInstance statusEffect, CallbackInfoReturnable<Component> cir) {
        MutableComponent text = statusEffect.m_19544_().m_19482_().m_6881_();
        // Example: m_19564_() of 2 appends CommonComponents.f_263701_ and then the text
        // getRomanLevelTranslation gives for 3. At 0 the whole branch is skipped.
        if (statusEffect.m_19564_() > 0) {
            text.m_7220_(CommonComponents.f_263701_).m_130946_(CustomLevelTranslation.getRomanLevelTranslation(statusEffect.m_19564_() + 1));

            cir.setReturnValue(text);
        }

    }

}
