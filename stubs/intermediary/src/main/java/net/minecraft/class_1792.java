// Stand-in for Minecraft Item (intermediary names): an item with its settings (max damage, enchantability).
package net.minecraft;

public class class_1792 implements class_1935 {
    private final int maxDamage;
    private final int enchantability;

    public class_1792(class_1793 settings) { this.maxDamage = settings.maxDamage; this.enchantability = settings.enchantability; this.foodComponent = settings.foodComponent; }

    @Override
    public class_1792 method_8389() { return this; }
    public int method_7841() { return maxDamage; }
    public boolean method_7846() { return maxDamage > 0; }
    public int method_7837() { return enchantability; }

    /** Item settings. */
    public static class class_1793 {
        int maxDamage;
        int enchantability;
        class_4174 foodComponent;
        public class_1793 method_19265(class_4174 food) { this.foodComponent = food; return this; }

        public class_1793 method_7895(int maxDamage) { this.maxDamage = maxDamage; return this; }
        /** Stand-in only: the enchantability that tool and armour materials give in the game. */
        public class_1793 enchantability(int enchantability) { this.enchantability = enchantability; return this; }
    }
    private class_4174 foodComponent;
    public class_4174 method_19264() { return foodComponent; }
    public class_1839 method_7853(class_1799 stack) { return class_1839.field_8952; }
    /** The attribute modifiers the item gives in the slot: none for plain items. */
    public com.google.common.collect.Multimap<class_1320, class_1322> method_7844(class_1304 slot) { return com.google.common.collect.ImmutableMultimap.of(); }
    /** After mining a block: nothing for plain items. */
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) { return false; }
}
