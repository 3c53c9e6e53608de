/*
 * Subject enchantment for all slots, whose static hook rewrites an item's attribute modifier map
 * returned through a mixin callback. When the stack has the enchantment, every nonzero modifier is
 * rebuilt: positive amounts are multiplied and negative amounts divided by a factor above 1, so
 * both move upward. The rebuilt map replaces the returned one.
 */
package net.telviria.rikka.version.first.subjects;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1890;
import net.telviria.rikka.NEEEnchantmentsRegistry;
import net.telviria.rikka.enchantedlib.util.Constants;
import net.telviria.rikka.version.first.Thaumaturgy;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Mathematics extends SubjectEnchantment {

	public Mathematics() {
		super(class_1886.field_9082, Constants.ALL);
	}

	@Override
	public String getRegistryName() {
		return "math";
	}

	public static void onEnchantmentEffect(class_1799 stack,
			CallbackInfoReturnable<Multimap<class_1320, class_1322>> cir) {

		// base-multiplied modifiers scale fully, all others at 40%
		int math = class_1890.method_8225(NEEEnchantmentsRegistry.MATH, stack);
		if (math > 0) {
			// Level 3 with multiplier 1.0 gives a bonus of 1.4, and the reduced factor for the
			// other operations is then 1 + 0.4 * 0.40 = 1.16.
			double bonus = 1 + ((0.1D + (0.1D * math)) * Thaumaturgy.getMultiplier(stack));
			ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
			cir.getReturnValue().forEach((attribute, modifier) -> {
				if (modifier.method_6182() == class_1322.class_1323.field_6328) {
					// With a bonus of 1.4, an amount of 2.0 becomes 2.8 and -0.5 becomes about
					// -0.357. Amounts of exactly zero match no branch and are left out of the
					// rebuilt map.
					if (modifier.method_6186() > 0.0D) {
						builder.put(attribute, new class_1322(modifier.method_6189(), modifier.method_6185(), modifier.method_6186() * bonus,
								modifier.method_6182()));
					} else if (modifier.method_6186() < 0.0D) {
						builder.put(attribute, new class_1322(modifier.method_6189(), modifier.method_6185(), modifier.method_6186() / bonus,
								modifier.method_6182()));
					}
				} else if (modifier.method_6186() > 0.0D) {
					builder.put(attribute,
							new class_1322(modifier.method_6189(), modifier.method_6185(), modifier.method_6186() * (1 + (bonus - 1) * 0.40D),
									modifier.method_6182()));
				} else if (modifier.method_6186() < 0.0D) {
					builder.put(attribute, new class_1322(modifier.method_6189(), modifier.method_6185(),
							modifier.method_6186() / (1 + (bonus - 1) * 0.40D), modifier.method_6182()));
				}
			});
			// The result is an immutable multimap whose modifiers keep their id, name and
			// operation.
			cir.setReturnValue(builder.build());
		}
	}

}
