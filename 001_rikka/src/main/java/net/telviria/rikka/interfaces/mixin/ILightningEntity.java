/*
 * Empty marker interface that LightningMixin attaches to class_1538, with no members of its own.
 */
package net.telviria.rikka.interfaces.mixin;

public interface ILightningEntity
{
}
