/*
 * Exposes a single setter that accepts a class_6007 weight value.
 */
package net.telviria.rikka.interfaces.mixin;

import net.minecraft.class_6007;

public interface IAbsent {
	void setWeight(class_6007 weight);
}
