/*
 * Subject enchantment for the two slots listed in its constructor, with one item added to its
 * allowed list; unlike Botany, it does not override the acceptability check.
 */
package net.telviria.rikka.version.first.subjects;

import net.minecraft.class_1304;
import net.minecraft.class_1802;
import net.minecraft.class_1886;

public class English extends SubjectEnchantment {

	public English() {
		super(class_1886.field_9082, new class_1304[] { class_1304.field_6173, class_1304.field_6171 });
		addAllowedItems(class_1802.field_8407);
	}

	@Override
	public String getRegistryName() {
		return "english";
	}

}
