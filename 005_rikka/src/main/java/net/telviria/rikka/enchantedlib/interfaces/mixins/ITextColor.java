/*
 * Setter contract for overwriting the int color stored in a class_5251 instance.
 */
package net.telviria.rikka.enchantedlib.interfaces.mixins;

/**
 * Extends {@link net.minecraft.class_5251}
 *
 */
public interface ITextColor
{
    void setColor(int color);
}
