// Stand-in for Minecraft Enchantment (intermediary names): rarity, target, slots and the game's default rules.
package net.minecraft;

public abstract class class_1887 {
    private final class_1888 rarity;
    public final class_1886 field_9083;
    private final class_1304[] slotTypes;

    protected class_1887(class_1888 rarity, class_1886 target, class_1304[] slotTypes) {
        this.rarity = rarity;
        this.field_9083 = target;
        this.slotTypes = slotTypes;
    }

    public class_1888 method_8186() { return rarity; }
    public class_1304[] slotTypes() { return slotTypes; }
    public int method_8187() { return 1; }
    public int method_8183() { return 1; }
    public int method_8182(int level) { return 1 + level * 10; }
    public int method_20742(int level) { return method_8182(level) + 5; }
    public boolean method_8193() { return false; }
    public boolean method_8195() { return false; }
    public boolean method_25949() { return true; }
    public boolean method_25950() { return true; }
    public boolean method_8192(class_1799 stack) { return field_9083.method_8177(stack.method_7909()); }
    public final boolean method_8188(class_1887 other) { return method_8180(other) && other.method_8180(this); }
    protected boolean method_8180(class_1887 other) { return this != other; }

    public String method_8184() {
        class_2960 id = class_7923.field_41176.method_10221(this);
        return "enchantment." + (id == null ? "unregistered_sadface" : id.method_12836() + "." + id.method_12832());
    }

    public class_2561 method_8179(int level) {
        class_5250 text = class_2561.method_43471(method_8184());
        text.method_27692(method_8195() ? class_124.field_1061 : class_124.field_1080);
        if (level != 1 || method_8183() != 1) text.method_27693(" ").method_10852(class_2561.method_43471("enchantment.level." + level));
        return text;
    }

    /** Enchantment rarity with its weight. */
    public enum class_1888 {
        field_9087("COMMON", 10), field_9090("UNCOMMON", 5), field_9088("RARE", 2), field_9091("VERY_RARE", 1);

        private final String name;
        private final int weight;

        class_1888(String name, int weight) { this.name = name; this.weight = weight; }

        public int method_8197() { return weight; }
        /** The constant's name in the game, whose enum names are not remapped. */
        @Override
        public String toString() { return name; }
    }
    /** Extra melee damage against the creature kind. */
    public float method_8196(int level, class_1310 group) { return 0.0F; }
    /** Protection points against the damage source. */
    public int method_8181(int level, class_1282 source) { return 0; }
    /** Called after the user hit the target. */
    public void method_8189(class_1309 user, class_1297 target, int level) {}
    /** Called after the user was hit by the attacker. */
    public void method_8178(class_1309 user, class_1297 attacker, int level) {}
}
