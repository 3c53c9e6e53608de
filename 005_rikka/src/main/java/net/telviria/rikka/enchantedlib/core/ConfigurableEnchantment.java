/*
 * Abstract enchantment base whose behaviour depends on marker interfaces the subclass implements
 * (Rune, Scourge, Supreme, Advanced, Misery, ColoredText, UltraRare) and on the overridable flags
 * isDisabled and isInstantUse. Subclasses register extra allowed items and incompatible
 * enchantments through the add methods, which fill four lists that the item check and the
 * compatibility check read later. getNewRarity returns an ExtremeRarity only for UltraRare
 * implementers and null otherwise. The availability checks and the minimum-cost formula branch on
 * it, with the minimum cost falling back to the vanilla Rarity weight when it is null. The display
 * name is built in a fixed order: gray base color, then either disabled styling or the custom
 * color, then an optional level suffix.
 */
package net.telviria.rikka.enchantedlib.core;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.telviria.rikka.enchantedlib.interfaces.ColoredText;
import net.telviria.rikka.enchantedlib.interfaces.beneficial.Rune;
import net.telviria.rikka.enchantedlib.interfaces.curse.Misery;
import net.telviria.rikka.enchantedlib.interfaces.curse.Scourge;
import net.telviria.rikka.enchantedlib.interfaces.mixins.ITextColor;
import net.telviria.rikka.enchantedlib.interfaces.rarity.UltraRare;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Advanced;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.Supreme;
import net.telviria.rikka.enchantedlib.util.CustomLevelTranslation;

/**
 * Configurable Enchantment
 */
public abstract class ConfigurableEnchantment extends Enchantment {

    /**
     * Item predicates added with addAllowedItems(Predicate); a single matching predicate is enough
     * for allowAddedItems to accept the stack.
     */
    private final List<Predicate<Item>> allowedItemPredicates = new ArrayList<>();
    /**
     * Items added with addAllowedItems(Item), matched by identity: one entry accepts only that
     * item.
     */
    private final List<Item> allowedItems = new ArrayList<>();
    /**
     * Enchantments that m_5975_ rejects when the other enchantment is this exact instance
     * (reference equality).
     */
    private final List<Enchantment> restrictedEnchantments = new ArrayList<>();
    /**
     * Predicates added with addRestrictedEnchantment(Predicate); any match makes m_5975_ return
     * false.
     */
    private final List<Predicate<Enchantment>> restrictedEnchantmentPredicates = new ArrayList<>();

    public ConfigurableEnchantment (Enchantment.Rarity weight, EnchantmentCategory type, EquipmentSlot[] slotTypes) {
        super(weight, type, slotTypes);
    }

    /**
     * Subclasses override this to return true. A disabled enchantment is refused by m_6591_,
     * m_6594_ and m_6592_ and gets the struck-through name, but its costs are unchanged.
     */
    public boolean isDisabled() {
        return false;
    }

    /**
     * Enchantment's ID.
     * MUST BE CHANGED
     */
    public abstract String getRegistryName();

    /**
     * Only LUXURIOUS enchantments that are not instant-use qualify.
     */
    @Override
    public boolean m_6591_() {
        if (this instanceof Rune) return false;
        if (this instanceof Scourge) return false;
        if (this instanceof Supreme) return false;
        if (isDisabled()) return false;
        // The marker checks above return false before rarity or isDisabled are consulted. A null
        // rarity never equals LUXURIOUS, so only UltraRare implementers can return true here.
        return getNewRarity() == ExtremeRarity.LUXURIOUS && !isInstantUse();
    }

    /**
     * Set max enchantment level.<br>
     * MUST BE CHANGED.
     */
    public abstract int getDefaultMaxLevel();

    /**
     * Set min enchantment level.
     */
    public int getDefaultMinLevel() {
        return 1;
    }

    @Override
    public int m_6586_() {
        // m_44700_ compares against this value to decide whether to print a level suffix.
        return getDefaultMaxLevel();
    }

    /**
     * Check enchantment CURSE tag.
     */
    @Override
    public boolean m_6589_() {
        // True exactly when the class implements Misery; none of the other markers affect it.
        return this instanceof Misery;
    }

    /**
     * False for the three highest extreme rarities, instant-use and disabled enchantments.
     */
    @Override
    public boolean m_6594_() {
        if (this instanceof Rune) return false;
        if (this instanceof Scourge) return false;
        // This method excludes Advanced, whereas m_6591_ excludes Supreme instead; both exclude
        // Rune and Scourge.
        if (this instanceof Advanced) return false;
        // A null rarity passes all three inequality checks, so an enchantment without UltraRare
        // returns true unless it is instant-use or disabled. Among the extreme rarities, only
        // ULTRA_RARE and EXTREME can pass.
        return getNewRarity() != ExtremeRarity.LUXURIOUS && getNewRarity() != ExtremeRarity.MAGNIFICENT && getNewRarity() != ExtremeRarity.EXQUISITE && !isInstantUse() && !isDisabled();
    }

    /**
     * False for the three highest extreme rarities, instant-use and disabled enchantments.
     */
    @Override
    public boolean m_6592_() {
        if (this instanceof Rune) return false;
        if (this instanceof Scourge) return false;
        if (this instanceof Advanced) return false;
        // The conditions are identical to m_6594_, so the two methods give the same answer for
        // every enchantment.
        return getNewRarity() != ExtremeRarity.LUXURIOUS && getNewRarity() != ExtremeRarity.MAGNIFICENT && getNewRarity() != ExtremeRarity.EXQUISITE && !isInstantUse() && !isDisabled();
    }

    /**
     * Check the compatibility with another enchantment.
     */
    @Override
    public boolean m_5975_(Enchantment other) {
        // The identity check runs first, then the predicates. The first hit returns false, and the
        // inherited check decides only when neither list rejects.
        for (Enchantment ench : restrictedEnchantments) {
            if (other == ench) {
                return false;
            }
        }
        for (Predicate<Enchantment> pred : restrictedEnchantmentPredicates) {
            if (pred.test(other)) {
                return false;
            }
        }
        return super.m_5975_(other);
    }

    /**
     * Whether the stack's item matches an added allowed item.
     */
    public final boolean allowAddedItems(ItemStack stack) {
        for (Item item : allowedItems) {
            // Matches by identity, so a registered item accepts only stacks holding that item.
            if (item == stack.m_41720_()) {
                return true;
            }
        }
        // Predicates are tried only after no listed item matched; if both lists are empty the
        // result is false.
        for (Predicate<Item> pred : allowedItemPredicates) {
            if(pred.test(stack.m_41720_())) return true;
        }
        return false;
    }

    /**
     * Force enchantment application onto vanilla or unsupported items.
     */
    @Override
    public boolean m_6081_(ItemStack stack) {
        // The added items can only widen what the inherited check accepts, because the inherited
        // result still decides whenever no added item matches.
        return allowAddedItems(stack) || super.m_6081_(stack);
    }

    /**
     * Add allowed items to the Enchantment Registry
     */
    public final void addAllowedItems(Predicate<Item> predicate) {
        // Null predicates are dropped silently; duplicates are kept and simply tested more than
        // once.
        if(predicate != null) {
            allowedItemPredicates.add(predicate);
        }
    }

    public final void addAllowedItems(Item item) {
        // Null items are ignored. The stored item is later matched by identity.
        if(item != null) {
            allowedItems.add(item);
        }
    }

    /**
     * Set Default Name Color to Gray
     */
    private static final void initializeColor(MutableComponent mutableText) {
        // Writes GRAY's color into the style so the name already holds a TextColor when
        // setNameColor reads it and casts it.
        mutableText.m_6270_(mutableText.m_7383_().m_131148_(TextColor.m_131266_(ChatFormatting.GRAY.m_126665_())));
    }

    /**
     * Style the name of a disabled enchantment.
     */
    private static final void setDisabled(MutableComponent mutableText) {
        // Resetting to the empty style first removes the gray from initializeColor before dark
        // gray, italic and strikethrough are applied.
        mutableText.m_6270_(Style.f_131099_);
        mutableText.m_130940_(ChatFormatting.DARK_GRAY);
        mutableText.m_130940_(ChatFormatting.ITALIC);
        mutableText.m_130940_(ChatFormatting.STRIKETHROUGH);
    }

    /**
     * Set Name color if any. Default is gray.
     */
    private static final void setNameColor(ConfigurableEnchantment ench, MutableComponent mutableText) {
        TextColor color = mutableText.m_7383_().m_131135_();
        // The TextColor set by initializeColor is cast to ITextColor so its value can be changed
        // in place.
        ITextColor itext = (ITextColor) color;

        if (ench instanceof ColoredText coloredText) {
            // -1 means no custom color and falls through to the gray reset below; any other value
            // is written into the existing TextColor.
            if (coloredText.getColor() != -1) {
                itext.setColor(coloredText.getColor());
            }
            else {
                mutableText.m_6270_(Style.f_131099_);
                mutableText.m_130940_(ChatFormatting.GRAY);
            }

        }
        else {
            // Enchantments without ColoredText get the same gray reset as the -1 case.
            mutableText.m_6270_(Style.f_131099_);
            mutableText.m_130940_(ChatFormatting.GRAY);
        }
    }

    /**
     * Enchantment's Name.
     */
    @Override
    public Component m_44700_(int level) {
        // Builds the component from the key returned by m_44704_ and then styles it.
        MutableComponent mutableText = Component.m_237115_(m_44704_());
        initializeColor(mutableText);

        // Disabled styling takes precedence over any ColoredText color, because setNameColor is
        // skipped in that case.
        if (isDisabled()) {
            setDisabled(mutableText);
        }
        else {
            setNameColor(this, mutableText);
        }

        // Level Number
        if (level != 1 || m_6586_() != 1) {
            // The suffix is left off only for level 1 of a single-level enchantment. With a max
            // level of 5, level 1 still gets a space plus the CustomLevelTranslation text for 1.
            mutableText.m_130946_(" ").m_7220_(Component.m_237113_(CustomLevelTranslation.getRomanLevelTranslation(level)));
        }

        return mutableText;
    }

    /**
     * Add an enchantment incompatible with this one.
     *
     * @param enchantment Incompatible enchantment
     */
    public final void addRestrictedEnchantment(Enchantment enchantment) {
        // Null is ignored; m_5975_ matches the stored entry by reference.
        if (enchantment != null) {
            restrictedEnchantments.add(enchantment);
        }
    }

    public final void addRestrictedEnchantment(Predicate<Enchantment> predicate) {
        // Null predicates are ignored; each stored one is tested against every enchantment passed
        // to m_5975_.
        if (predicate != null) {
            restrictedEnchantmentPredicates.add(predicate);
        }
    }

    /**
     * Extended rarity tiers. Each carries a fixed integer returned by getWeight, running from 576
     * for ULTRA_RARE down to 1 for EXQUISITE.
     */
    public enum ExtremeRarity {
        ULTRA_RARE(576),
        EXTREME(192),
        LUXURIOUS(48),
        MAGNIFICENT(8),
        EXQUISITE(1);

        private int weight;
        ExtremeRarity(int weight) {
            this.weight = weight;
        }

        public int getWeight() {
            return weight;
        }
    }

    /**
     * @return Enchantment's Rarity
     */
    public ExtremeRarity getNewRarity() {
        // Only UltraRare implementers get an ExtremeRarity, taken from getAssignedRarity; every
        // other enchantment gets null, and m_6183_ then uses the vanilla Rarity weight.
        if (this instanceof UltraRare base) {
            return base.getAssignedRarity();
        }

        return null;
    }

    /**
     * Minimum cost for the given level.<br>
     * See {@link Rarity}.
     */
    @Override
    public int m_6183_(int level) {
        // m_6175_ returns early for the same three markers, so its 1.6 multiplier never receives
        // Integer.MAX_VALUE.
        if (this instanceof Rune) return Integer.MAX_VALUE;
        if (this instanceof Scourge) return Integer.MAX_VALUE;
        if (this instanceof Advanced) return Integer.MAX_VALUE;

        // Without an extreme rarity, the vanilla weight picks the base and the step. For example,
        // RARE at level 3 gives 14 + 2 * 7 = 28.
        if (getNewRarity() == null) {
            switch (m_44699_()) {
                case COMMON:
                    return 10 + (level - 1) * 5;
                case UNCOMMON:
                    return 12 + (level - 1) * 6;
                case RARE:
                    return 14 + (level - 1) * 7;
                case VERY_RARE:
                    return 16 + (level - 1) * 8;
                default:
            }
        }
        else {
            // Every ExtremeRarity constant returns inside this switch. For example, EXQUISITE at
            // level 3 gives 40 + 2 * 20 = 80.
            switch (getNewRarity()) {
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
            }
        }
        // Reached only when there is no extreme rarity and the weight matches none of the four
        // listed cases; it uses the COMMON formula.
        return 10 + (level - 1) * 5;
    }

    @Override
    public int m_6175_(int level) {
        if (this instanceof Rune) return Integer.MAX_VALUE;
        if (this instanceof Scourge) return Integer.MAX_VALUE;
        if (this instanceof Advanced) return Integer.MAX_VALUE;

        // Extra amount added on top of the scaled minimum; 10 is kept for any unlisted weight. The
        // switch reads the vanilla weight even when an extreme rarity is set.
        int extraCost = 10;

        switch (m_44699_()) {
            case COMMON:
                extraCost = 60;
                break;
            case UNCOMMON:
                extraCost = 50;
                break;
            case RARE:
                extraCost = 40;
                break;
            case VERY_RARE:
                extraCost = 30;
                break;
        }

        // For example, EXQUISITE with VERY_RARE weight at level 3 has a minimum of 80; round(80 *
        // 1.6) = 128, plus 30 gives 158.
        return Math.round(m_6183_(level) * 1.6f) + extraCost;
    }

    /**
     * Is this a instant use enchantment? <br>
     * Default is false;
     */
    public boolean isInstantUse() {
        // Returning true makes m_6591_, m_6594_ and m_6592_ refuse the enchantment; costs and the
        // name are not affected.
        return false;
    }

    /**
     * Default is false.
     */
    public boolean isExpendible() {
        return false;
    }
}
