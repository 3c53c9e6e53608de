/*
 * Declares a mixin on TitleScreen that carries no fields, methods or injections.
 */
package net.telviria.rikka.mixin;

import net.minecraft.client.gui.screens.TitleScreen;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(TitleScreen.class)
public class SMEClientMixin {
}
