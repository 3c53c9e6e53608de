/*
 * Subject enchantment for food items. Given the stack, world and user, a static hook heals the
 * user and adds absorption, both derived from the food's hunger value and the enchantment level.
 */
package net.telviria.rikka.version.first.subjects;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.telviria.rikka.NEEEnchantmentsRegistry;
import net.telviria.rikka.enchantedlib.util.Constants;
import net.telviria.rikka.version.first.Thaumaturgy;

public class Health extends SubjectEnchantment {

	public Health() {
		super(class_1886.field_9082, Constants.HAND_MAIN_OFF);
		addAllowedItems((item) -> {
			return item.method_19264() != null;
		});
	}

	public static void onEnchantmentEffect(class_1799 stack, class_1937 world, class_1309 user) {
		int level = class_1890.method_8225(NEEEnchantmentsRegistry.HEALTH, stack);
		if (level > 0 && stack.method_7909().method_19264() != null) {
			// Level 2 on food worth 4 hunger gives (0.30 + 0.30) * 4 = 2.4; healing is scaled by
			// the multiplier, while absorption gets the unscaled 2.4.
			float heal = (0.30F + (0.15F * level)) * stack.method_7909().method_19264().method_19230();
			user.method_6025(heal * Thaumaturgy.getMultiplier(stack));
			user.method_6073(user.method_6067() + heal);
		}
	}

	@Override
	public String getRegistryName() {
		return "health";
	}

	@Override
	public final boolean method_8192(class_1799 stack) {
		return this.allowAddedItems(stack);
	}

}
