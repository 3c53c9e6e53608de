/*
 * Supplies shared tilling behaviour for tool enchantments. A table maps each source block to a
 * pair: a Predicate that decides whether a usage context may be tilled, and a Consumer that
 * performs the change. The Consumers built here replace the block state and then emit a
 * class_5712.field_28733 game event. The drop variant also spawns an item stack from the clicked
 * side. till pairs its action with canTillFarmland, while tillWithDrop pairs its action with a
 * check that always passes.
 */
package net.telviria.rikka.core;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.mojang.datafixers.util.Pair;

import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1935;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_5712;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import net.telviria.rikka.enchantedlib.util.Constants;
import net.telviria.rikka.enchantedlib.util.ItemContextUsage;

public abstract class ToolEnchantment extends ConfigurableEnchantment {
	/**
	 * Wrapping the ImmutableMap in a HashMap keeps the table mutable, so entries can be added or
	 * replaced later; ImmutableMap.of would throw at class load if two keys were equal. Of the
	 * five entries, three till into class_2246.field_10362, field_10253 tills into field_10566,
	 * and field_28685 uses the drop variant.
	 */
	public static final Map<class_2248, Pair<Predicate<ItemContextUsage>, Consumer<ItemContextUsage>>> TILLING_OPERATION = Maps.newHashMap(ImmutableMap.<class_2248, Pair<Predicate<ItemContextUsage>, Consumer<ItemContextUsage>>>of(class_2246.field_10219,
			till(class_2246.field_10362), class_2246.field_10566, till(class_2246.field_10362), class_2246.field_10194,
			till(class_2246.field_10362), class_2246.field_10253, till(class_2246.field_10566),
			class_2246.field_28685, tillWithDrop(class_2246.field_10566, class_1802.field_28656)));

	/**
	 * Every subclass shares category class_1886.field_9069 and the main-hand slot array from
	 * Constants.
	 */
	public ToolEnchantment(class_1887.class_1888 weight) {
		super(weight, class_1886.field_9069, Constants.HAND_MAIN);
	}

	public static Consumer<ItemContextUsage> createTillWithAction(class_2680 result) {
		return context -> {
			// The state is written with flag value 11 before the event is emitted, so the event
			// carries the already placed result state together with the acting player.
			context.getWorld().method_8652(context.getBlockPos(), result, 11);
			context.getWorld().method_43276(class_5712.field_28733, context.getBlockPos(), class_5712.class_7397.method_43286(context.getPlayer(), result));
		};
	}

	public static Consumer<ItemContextUsage> createTillAndDropAction(class_2680 result,
			class_1935 droppedItem) {
		return context -> {
			context.getWorld().method_8652(context.getBlockPos(), result, 11);
			context.getWorld().method_43276(class_5712.field_28733, context.getBlockPos(), class_5712.class_7397.method_43286(context.getPlayer(), result));
			// Unlike createTillWithAction, this also spawns a new stack of droppedItem from the
			// clicked side of the block.
			class_2248.method_36992(context.getWorld(), context.getBlockPos(), context.getSide(), new class_1799(droppedItem));
		};
	}

	public static boolean canTillFarmland(ItemContextUsage context) {
		// Refuses when the clicked side is class_2350.field_11033, or when the state at
		// method_10084 of the position fails method_26215.
		return context.getSide() != class_2350.field_11033 && context.getWorld().method_8320(context.getBlockPos().method_10084()).method_26215();
	}

	public static Pair<Predicate<ItemContextUsage>, Consumer<ItemContextUsage>> till(class_2248 block) {
		return Pair.of(ToolEnchantment::canTillFarmland, createTillWithAction(block.method_9564()));
	}

	/**
	 * Creates a tilling operation that always applies and also drops an item.
	 */
	public static Pair<Predicate<ItemContextUsage>, Consumer<ItemContextUsage>> tillWithDrop(
			class_2248 block, class_1792 item) {
		// The predicate ignores the context, unlike till, which applies canTillFarmland.
		return Pair.of(context -> {
			return true;
		}, createTillAndDropAction(block.method_9564(), item));
	}
}
