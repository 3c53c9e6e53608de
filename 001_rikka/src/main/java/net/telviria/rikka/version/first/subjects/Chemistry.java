/*
 * Subject enchantment limited to two item classes, with a static hook that rewrites a list of
 * status effect instances returned through a mixin callback. When the stack carries the
 * enchantment, each instance is rebuilt with a longer duration and a higher amplifier, both scaled
 * by the stack's Thaumaturgy multiplier, and the new list replaces the return value.
 */
package net.telviria.rikka.version.first.subjects;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_1812;
import net.minecraft.class_1833;
import net.minecraft.class_1886;
import net.minecraft.class_1890;
import net.telviria.rikka.NEEEnchantmentsRegistry;
import net.telviria.rikka.enchantedlib.util.Constants;
import net.telviria.rikka.version.first.Thaumaturgy;

import org.apache.commons.compress.utils.Lists;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Chemistry extends SubjectEnchantment {

	public Chemistry() {
		super(class_1886.field_9082, Constants.HAND_MAIN_OFF);
		addAllowedItems((item) -> {
			return (item instanceof class_1812) || (item instanceof class_1833);
		});
	}

	public static void onEnchantmentEffect(class_1799 stack,
			CallbackInfoReturnable<List<class_1293>> cir) {
		int level = class_1890.method_8225(NEEEnchantmentsRegistry.CHEMISTRY, stack);
		if (level > 0) {
			// With a multiplier of 1.0, level 2 gives a duration factor of 1 + 1.5 = 2.5 and an
			// amplifier factor of 1 + 0.5 = 1.5.
			float bonus = 1.0F + ((0.5F + (0.5F * level)) * Thaumaturgy.getMultiplier(stack));
			float amp = 1.0F + ((0.25F * level) * Thaumaturgy.getMultiplier(stack));

			// infinite and instant effects keep their original duration
			List<class_1293> updated = Lists.newArrayList();
			for (class_1293 instance : cir.getReturnValue()) {
				// The amplifier is scaled as a 1-based level: amplifier 1 at factor 1.5 becomes
				// round(2 * 1.5) - 1 = 2. The remaining fields are passed through from the
				// original instance.
				updated.add(new class_1293(instance.method_5579(),
						!instance.method_48559() && !instance.method_5579().method_5561()
								? (int) (instance.method_5584() * bonus)
								: instance.method_5584(),
						Math.round((instance.method_5578() + 1) * amp) - 1, instance.method_5591(),
						instance.method_5581(), instance.method_5592()));
			}
			cir.setReturnValue(updated);
		}
	}

	@Override
	public String getRegistryName() {
		return "chemistry";
	}

	@Override
	public final boolean method_8192(class_1799 stack) {
		return this.allowAddedItems(stack);
	}

}
