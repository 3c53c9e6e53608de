/*
 * Empty interface; LightningMixin makes class_1538 implement it at runtime.
 */
package net.telviria.rikka.barelyenoughenchantments.interfaces.mixin;

public interface ILightningEntity {
}
