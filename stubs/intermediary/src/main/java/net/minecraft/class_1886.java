// Stand-in for Minecraft EnchantmentTarget (intermediary names): which items a target accepts.
package net.minecraft;

import java.util.function.Predicate;

public enum class_1886 {
    field_9068(item -> item instanceof class_1738),
    field_9079(item -> item instanceof class_1738 armor && armor.method_7685() == class_1304.field_6166),
    field_9076(item -> item instanceof class_1738 armor && armor.method_7685() == class_1304.field_6172),
    field_9071(item -> item instanceof class_1738 armor && armor.method_7685() == class_1304.field_6174),
    field_9080(item -> item instanceof class_1738 armor && armor.method_7685() == class_1304.field_6169),
    field_9074(item -> item instanceof class_1829), field_9069(item -> item instanceof class_1766),
    field_9072(item -> item instanceof class_1787), field_9073(item -> item instanceof class_1835),
    field_9082(class_1792::method_7846), field_9070(item -> item instanceof class_1753),
    // Wearables: the stand-in's equipment items (armour, elytra, shield).
    field_9078(item -> item instanceof class_1738 || item instanceof class_1770 || item instanceof class_1819),
    /**
     * The last target takes every item here; in the game it takes only vanishable items and items
     * that can be damaged.
     */
    field_9081(item -> item instanceof class_1764), field_9075(item -> true);

    private final Predicate<class_1792> accepts;

    class_1886(Predicate<class_1792> accepts) { this.accepts = accepts; }

    public boolean method_8177(class_1792 item) { return accepts.test(item); }
}
