/*
 * Subject enchantment named bibliography. Its constructor registers an item-use callback that
 * passes every use through unchanged, and each construction registers another such listener.
 */
package net.telviria.rikka.version.first.subjects;

import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1886;

public class Bibliography extends SubjectEnchantment {

	public Bibliography(class_1886 type, class_1304[] slotTypes) {
		super(type, slotTypes);
		UseItemCallback.EVENT.register((player, world, hand) -> {
			return class_1271.method_22430(player.method_5998(hand));
		});
	}

	@Override
	public String getRegistryName() {
		return "bibliography";
	}

}
