/*
 * Subject enchantment registered as history for the slots in Constants.ALL, with no behaviour of
 * its own.
 */
package net.telviria.rikka.version.first.subjects;

import net.minecraft.class_1886;
import net.telviria.rikka.enchantedlib.util.Constants;

public class History extends SubjectEnchantment {

	public History() {
		super(class_1886.field_9082, Constants.ALL);
	}

	@Override
	public String getRegistryName() {
		return "history";
	}

}
