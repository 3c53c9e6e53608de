/*
 * Limits a ToolEnchantment to stacks whose item is a class_1794, or an item added through
 * allowAddedItems.
 */
package net.telviria.rikka.core;

import net.minecraft.class_1657;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1937;

public abstract class HoeEnchantment extends ToolEnchantment {
	public HoeEnchantment(class_1887.class_1888 weight) {
		super(weight);
	}

	/**
	 * Because this override is final, it replaces the ConfigurableEnchantment check entirely, so
	 * super.method_8192 is never consulted.
	 */
	@Override
	public final boolean method_8192(class_1799 stack) {
		return stack.method_7909() instanceof class_1794 || this.allowAddedItems(stack);
	}

	public static void onEnchantmentEffect(class_1657 player, class_1937 world) {}

}
