/*
 * Subject enchantment for both hands that can only be applied to the items added in its
 * constructor, because its acceptability check defers entirely to that allowed list.
 */
package net.telviria.rikka.version.first.subjects;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1886;
import net.telviria.rikka.enchantedlib.util.Constants;

public class Botany extends SubjectEnchantment {

	public Botany() {
		super(class_1886.field_9082, Constants.HAND_MAIN_OFF);
		addAllowedItems(class_1802.field_8324);
	}

	@Override
	public String getRegistryName() {
		return "botany";
	}

	@Override
	public final boolean method_8192(class_1799 stack) {
		return this.allowAddedItems(stack);
	}

}
