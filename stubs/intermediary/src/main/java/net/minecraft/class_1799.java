// Stand-in for Minecraft ItemStack (intermediary names): keeps its item, count, damage and enchantments.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
    private final class_1792 item;
    private int count;
    private int damage;
    final Map<class_1887, Integer> enchantments = new LinkedHashMap<>();

    public class_1799(class_1935 item) { this(item, 1); }
    public class_1799(class_1935 item, int count) { this.item = item.method_8389(); this.count = count; }

    public class_1792 method_7909() { return item; }
    public boolean method_7960() { return item == class_1802.field_8162 || count <= 0; }
    public int method_7947() { return count; }
    public void method_7939(int count) { this.count = count; }
    public int method_7919() { return damage; }
    public void method_7974(int damage) { this.damage = Math.max(0, damage); }
    public boolean method_7942() { return !enchantments.isEmpty(); }
    public void method_7978(class_1887 enchantment, int level) { enchantments.put(enchantment, level); }
    private class_2487 nbt;
    public class_2487 method_7969() { return nbt; }
    public class_2487 method_7948() { if (nbt == null) nbt = new class_2487(); return nbt; }
    public int method_7928() { return nbt == null ? 0 : nbt.method_10550("RepairCost"); }
    public void method_7927(int cost) { method_7948().method_10569("RepairCost", cost); }
    public void method_7933(int amount) { count += amount; }
    public void method_7934(int amount) { count -= amount; }
    /**
     * Here this is 1 for damageable items and 64 otherwise; the game asks the item, so eggs and
     * ender pearls give 16.
     */
    public int method_7914() { return item.method_7846() ? 1 : 64; }
    public boolean method_7946() { return method_7914() > 1; }
    public class_1799 method_7972() { return method_46651(count); }
    public class_1799 method_46651(int count) {
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.enchantments.putAll(enchantments);
        if (nbt != null) copy.nbt = nbt.method_10553();
        return copy;
    }
    /** Damages the stack; when it breaks it shrinks by one and the callback runs. */
    public <T extends class_1309> void method_7956(int amount, T entity, java.util.function.Consumer<T> breakCallback) {
        // Unlike the game, the Unbreaking level, creative players and the Unbreakable tag are
        // ignored, so every point of damage lands.
        if (!item.method_7846()) return;
        method_7974(damage + amount);
        if (damage >= item.method_7841()) { breakCallback.accept(entity); method_7934(1); method_7974(0); }
    }
    /** The item's reaction to mining a block. */
    public void method_7952(class_1937 world, class_2680 state, class_2338 pos, class_1657 miner) { item.method_7879(this, world, state, pos, miner); }
    /** Writes item, count, damage, enchantments and tag (values kept as they are, no encoding). */
    public class_2487 method_7953(class_2487 out) {
        out.method_10566("id", item);
        out.method_10567("Count", (byte) count);
        out.method_10569("Damage", damage);
        out.method_10566("Enchantments", new LinkedHashMap<>(enchantments));
        if (nbt != null) out.method_10566("tag", nbt.method_10553());
        return out;
    }
    @SuppressWarnings("unchecked")
    public static class_1799 method_7915(class_2487 in) {
        // Only a missing id gives the empty stack here; the game also returns it when reading
        // fails.
        if (!in.method_10545("id")) return field_8037;
        class_1799 stack = new class_1799((class_1792) in.get("id"), in.method_10571("Count"));
        stack.damage = in.method_10550("Damage");
        if (in.get("Enchantments") instanceof Map<?, ?> map) stack.enchantments.putAll((Map<class_1887, Integer>) map);
        if (in.method_10545("tag")) stack.nbt = in.method_10562("tag").method_10553();
        return stack;
    }
    public boolean method_31574(class_1792 item) { return this.item == item; }
    private final com.google.common.collect.Multimap<class_1320, class_1322> modifiers = com.google.common.collect.LinkedHashMultimap.create();
    private final Map<class_1322, class_1304> modifierSlots = new java.util.HashMap<>();
    public void method_7916(class_1320 attribute, class_1322 modifier, class_1304 slot) { modifiers.put(attribute, modifier); modifierSlots.put(modifier, slot); }
    /** The attribute modifiers the stack gives in the slot: its own ones if it has any, else its item's. */
    public com.google.common.collect.Multimap<class_1320, class_1322> method_7926(class_1304 slot) {
        if (modifiers.isEmpty()) return item.method_7844(slot);
        com.google.common.collect.Multimap<class_1320, class_1322> result = com.google.common.collect.LinkedHashMultimap.create();
        modifiers.forEach((attribute, modifier) -> { if (modifierSlots.get(modifier) == slot) result.put(attribute, modifier); });
        return result;
    }
    public int method_7936() { return item.method_7841(); }
}
