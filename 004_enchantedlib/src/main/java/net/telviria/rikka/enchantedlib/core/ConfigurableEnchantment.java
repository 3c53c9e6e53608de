/*
 * Extends class_1887 with per-instance allow lists for items and exclusion lists for other
 * enchantments, plus behaviour chosen by marker interfaces. instanceof checks against Cursed,
 * Misery, Magnificent, Exquisite, UltraRare and ColoredText pick the boolean flags, the name
 * colour and the enchantability costs. The add methods fill the four lists and drop nulls;
 * method_8180 and method_8192 read those lists on every call, so entries added after construction
 * affect later checks.
 */
package net.telviria.rikka.enchantedlib.core;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_124;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_2561;
import net.minecraft.class_5250;
import net.minecraft.class_5251;
import net.telviria.rikka.enchantedlib.interfaces.ColoredText;
import net.telviria.rikka.enchantedlib.interfaces.curse.Cursed;
import net.telviria.rikka.enchantedlib.interfaces.curse.Misery;
import net.telviria.rikka.enchantedlib.interfaces.mixins.ITextColor;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Exquisite;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Magnificent;
import net.telviria.rikka.enchantedlib.interfaces.rarity.UltraRare;

public abstract class ConfigurableEnchantment extends class_1887 {
	private final List<Predicate<class_1792>> allowedItemPredicates = new ArrayList<>();
	private final List<class_1792> allowedItems = new ArrayList<>();
	private final List<class_1887> restrictedEnchantments = new ArrayList<>();
	private final List<Predicate<class_1887>> restrictedEnchantmentPredicates = new ArrayList<>();
	/**
	 * Computed while the object is still being constructed, before subclass fields are
	 * initialised; the base getNewRarity needs nothing but instanceof checks.
	 */
	private final ExtremeRarity newRarity = getNewRarity();

	public ConfigurableEnchantment(class_1887.class_1888 weight, class_1886 type, class_1304[] slotTypes) {
		super(weight, type, slotTypes);
	}

	public boolean isDisabled() {
		return false;
	}

	public abstract String getRegistryName();

	/** The max level before any config changes it; enchantments whose level is configurable override it. */
	public int getDefaultMaxLevel() {
		return 1;
	}

	/** Instant-use enchantments act once (on the anvil) and are then removed from the stack. */
	public boolean isInstantUse() {
		return false;
	}

	@Override
	public boolean method_8193() {
		// True only for a Magnificent that is not also Exquisite.
		return !(this instanceof Exquisite) && this instanceof Magnificent;
	}

	@Override
	public boolean method_8195() {
		return this instanceof Cursed || this instanceof Misery;
	}

	@Override
	public boolean method_25949() {
		// This method and method_25950 both return false exactly when the enchantment implements
		// Magnificent.
		return !(this instanceof Magnificent);
	}

	@Override
	public boolean method_25950() {
		return !(this instanceof Magnificent);
	}

	@Override
	public boolean method_8180(class_1887 other) {
		// Exclusions are checked by identity first, then by predicate. Any match returns false
		// before super.method_8180 runs, so these lists can only narrow compatibility. Empty lists
		// defer entirely to super.
		for (class_1887 ench : this.restrictedEnchantments) {
			if (other == ench) {
				return false;
			}
		}
		for (Predicate<class_1887> pred : this.restrictedEnchantmentPredicates) {
			if (pred.test(other)) {
				return false;
			}
		}
		return super.method_8180(other);
	}

	public final boolean allowAddedItems(class_1799 stack) {
		for (class_1792 item : this.allowedItems) {
			// Matches by identity, so only the stored item itself passes.
			if (item == stack.method_7909()) {
				return true;
			}
		}
		// Predicates run only after no stored item matched; when both lists are empty the result
		// is false.
		for (Predicate<class_1792> pred : this.allowedItemPredicates) {
			if (pred.test(stack.method_7909())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean method_8192(class_1799 stack) {
		// Added items can widen applicability beyond what the superclass accepts, but never narrow
		// it.
		return allowAddedItems(stack) || super.method_8192(stack);
	}

	/**
	 * Null is silently dropped; duplicates are kept and only cause repeated tests.
	 */
	public final void addAllowedItems(Predicate<class_1792> predicate) {
		if (predicate != null) {
			this.allowedItemPredicates.add(predicate);
		}
	}

	public final void addAllowedItems(class_1792 item) {
		if (item != null) {
			this.allowedItems.add(item);
		}
	}

	@Override
	public class_2561 method_8179(int level) {
		class_5250 mutableText = class_2561.method_43471(this.method_8184());
		// The branches are exclusive and ordered: a curse wins over Exquisite, Exquisite wins over
		// Magnificent, and everything else gets field_1080.
		if (this.method_8195()) {
			mutableText.method_27692(class_124.field_1061);
		} else if (this instanceof Exquisite) {
			mutableText.method_27692(class_124.field_1054);
		} else if (this instanceof Magnificent) {
			mutableText.method_27692(class_124.field_1077);
		} else {
			mutableText.method_27692(class_124.field_1080);
		}
		// A ColoredText colour other than -1 replaces the formatting's colour. It is written through
		// ITextColor into a TextColor of the name's own, never into a formatting's shared one.
		if (this instanceof ColoredText coloredText && coloredText.getColor() != -1) {
			// The colour is seeded from field_1080's value and then overwritten, so a getColor()
			// of 0xFF0000 shows that colour no matter which branch above ran.
			class_5251 color = class_5251.method_27717(class_124.field_1080.method_532());
			((ITextColor) (Object) color).setColor(coloredText.getColor());
			mutableText.method_10862(mutableText.method_10866().method_27703(color));
		}

		// The suffix is skipped only when level is 1 and method_8183() is 1. For example, level 1
		// with method_8183() of 3 still appends " " and the key "enchantment.level.1".
		if (level != 1 || this.method_8183() != 1) {
			mutableText.method_27693(" ").method_10852(class_2561.method_43471("enchantment.level." + level));
		}
		return mutableText;
	}

	public final void addRestrictedEnchantment(class_1887 enchantment) {
		if (enchantment != null) {
			this.restrictedEnchantments.add(enchantment);
		}
	}

	public final void addRestrictedEnchantment(Predicate<class_1887> predicate) {
		if (predicate != null) {
			this.restrictedEnchantmentPredicates.add(predicate);
		}
	}

	public enum ExtremeRarity {
		/**
		 * Each weight is smaller than the one before by a factor of 3, 4, 6 and then 8, going from
		 * 576 down to 1.
		 */
		ULTRA_RARE(576), EXTREME(192), LUXURIOUS(48), MAGNIFICENT(8), EXQUISITE(1);

		private int weight;

		ExtremeRarity(int weight) {
			this.weight = weight;
		}

		public int getWeight() {
			return this.weight;
		}
	}

	public ExtremeRarity getNewRarity() {
		// Returns whatever the implemented interface's getAssignedRarity gives. Classes that do
		// not implement UltraRare get null, which sends method_8182 to the method_8186 table.
		if (this instanceof UltraRare) {
			return ((UltraRare) this).getAssignedRarity();
		}
		return null;
	}

	@Override
	public int method_8182(int level) {
		// Each branch grows linearly, with a per-level step of half its base: 10 to 16 without a
		// rarity, 18 to 40 with one. MAGNIFICENT at level 3 gives 30 + 2 * 15 = 60. Any unmatched
		// case falls through to 10 + (level - 1) * 5.
		if (this.getNewRarity() == null) {
			switch (this.method_8186()) {
				case field_9087:
					return 10 + (level - 1) * 5;
				case field_9090:
					return 12 + (level - 1) * 6;
				case field_9088:
					return 14 + (level - 1) * 7;
				case field_9091:
					return 16 + (level - 1) * 8;
				default:
			}
		} else {
			switch (this.getNewRarity()) {
				case ULTRA_RARE:
					return 18 + (level - 1) * 9;
				case EXTREME:
					return 20 + (level - 1) * 10;
				case LUXURIOUS:
					return 24 + (level - 1) * 12;
				case MAGNIFICENT:
					return 30 + (level - 1) * 15;
				case EXQUISITE:
					return 40 + (level - 1) * 20;
				default:
			}
		}
		return 10 + (level - 1) * 5;
	}

	@Override
	public int method_20742(int level) {
		// Takes the minimum cost times 1.75, rounded half up: MAGNIFICENT at level 3 gives 60 *
		// 1.75 = 105, and ULTRA_RARE at level 1 gives 31.5, which rounds to 32.
		return Math.round(this.method_8182(level) * 1.75F);
	}
}
