// Stand-in for Minecraft EnchantmentLevelEntry (intermediary names): an enchantment with a level, weighted by its rarity.
package net.minecraft;

public class class_1889 extends class_6008.class_6009 {
    public final class_1887 field_9093;
    public final int field_9094;

    public class_1889(class_1887 enchantment, int level) {
        super(class_6007.method_34977(enchantment.method_8186().method_8197()));
        this.field_9093 = enchantment;
        this.field_9094 = level;
    }
}
