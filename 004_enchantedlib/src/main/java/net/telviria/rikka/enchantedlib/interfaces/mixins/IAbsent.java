/*
 * Contract implemented by AbsentMixin to overwrite the class_6007 weight held by a
 * class_6008.class_6009.
 */
package net.telviria.rikka.enchantedlib.interfaces.mixins;

import net.minecraft.class_6007;

/**
 * Extends {@link net.minecraft.class_6008.class_6009}
 *
 */
public interface IAbsent
{
    void setWeight$EnchantedLib(class_6007 weight);
}
