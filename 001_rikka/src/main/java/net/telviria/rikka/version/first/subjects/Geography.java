/*
 * Subject enchantment whose constructor registers an item-use callback that saves, and returns to,
 * a block position stored in the held stack's NBT. Sneaking with an enchanted stack writes the
 * player's block coordinates. A normal use teleports the player to the saved spot, plays a sound
 * and starts a cooldown on that item. Spectators, empty or unenchanted stacks, and items still
 * cooling down pass through.
 */
package net.telviria.rikka.version.first.subjects;

import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1271;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1890;
import net.minecraft.class_2487;
import net.minecraft.class_3417;
import net.telviria.rikka.NEEEnchantmentsRegistry;
import net.telviria.rikka.enchantedlib.util.Constants;
import net.telviria.rikka.version.first.Thaumaturgy;

public class Geography extends SubjectEnchantment {

	public Geography() {
		super(class_1886.field_9082, Constants.HAND_MAIN_OFF);
		UseItemCallback.EVENT.register((player, world, hand) -> {
			if (player.method_7325()) {
				return class_1271.method_22430(player.method_5998(hand));
			}
			class_1799 stack = player.method_5998(hand);
			int level = class_1890.method_8225(NEEEnchantmentsRegistry.GEOGRAPHY, stack);
			// An empty stack, one without the enchantment or one still cooling down falls through
			// unchanged.
			if (stack.method_7960() || level <= 0 || player.method_7357().method_7904(stack.method_7909())) {
				return class_1271.method_22430(player.method_5998(hand));
			} else {
				// sneaking saves the current position, otherwise teleport to the saved one
				if (player.method_5715()) {
					class_2487 compound = stack.method_7948().method_10562("notenoughenchantments");
					compound.method_10539("geographySavedLocation",
							new int[] { player.method_31477(), player.method_31478(), player.method_31479() });
					stack.method_7948().method_10566("notenoughenchantments", compound);
				} else {
					class_2487 compound = stack.method_7948().method_10562("notenoughenchantments");
					if (compound.method_10545("geographySavedLocation")) {
						// The cooldown in ticks shrinks by 1500 per level, then by the
						// multiplier's excess over 1.0: level 4 gives 400, and a multiplier of
						// 1.25 removes 100 more, leaving 300. The clamp keeps the result from
						// going negative.
						int cooldown = 6400 - 1500 * level;
						cooldown -= cooldown * (Thaumaturgy.getMultiplier(stack) - 1.0F);
						cooldown = Math.max(0, cooldown);
						int[] array = compound.method_10561("geographySavedLocation");
						// Creative-mode players teleport without any cooldown.
						if (!player.method_7337()) {
							player.method_7357().method_7906(stack.method_7909(), cooldown);
						}
						// Adding 0.5 to each coordinate centres the player on the saved block.
						player.method_24203(array[0] + 0.5D, array[1] + 0.5D, array[2] + 0.5D);
						player.method_5783(class_3417.field_14890, 0.8F, 1.0F);
					}
				}
				// Every branch past the checks consumes the use, including a normal use when no
				// location is saved.
				return class_1271.method_22427(player.method_5998(hand));
			}
		});
	}

	@Override
	public String getRegistryName() {
		return "geography";
	}

}
