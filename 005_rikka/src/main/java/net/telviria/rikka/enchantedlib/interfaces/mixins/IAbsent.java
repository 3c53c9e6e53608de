/*
 * Lets callers replace the Weight held by a mixed-in object.
 */
package net.telviria.rikka.enchantedlib.interfaces.mixins;

import net.minecraft.util.random.Weight;

public interface IAbsent {
    void setWeight$EnchantedLib(Weight weight);
}
