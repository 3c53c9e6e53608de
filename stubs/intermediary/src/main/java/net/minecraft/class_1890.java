// Stand-in for Minecraft EnchantmentHelper (intermediary names): reads a stack's enchantments.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1890 {
    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        return stack.method_7960() ? 0 : stack.enchantments.getOrDefault(enchantment, 0);
    }

    public static Map<class_1887, Integer> method_8222(class_1799 stack) { return new LinkedHashMap<>(stack.enchantments); }

    public static void method_8214(Map<class_1887, Integer> enchantments, class_1799 stack) {
        stack.enchantments.clear();
        stack.enchantments.putAll(enchantments);
    }
    /** The extra melee damage of every enchantment on the stack against the creature kind. */
    public static float method_8218(class_1799 stack, class_1310 group) {
        float damage = 0.0F;
        for (Map.Entry<class_1887, Integer> e : stack.enchantments.entrySet()) damage += e.getKey().method_8196(e.getValue(), group);
        return damage;
    }
    /** A random equipment slot whose stack holds the enchantment, or null. */
    public static Map.Entry<class_1304, class_1799> method_8204(class_1887 enchantment, class_1309 entity) {
        java.util.List<Map.Entry<class_1304, class_1799>> found = new java.util.ArrayList<>();
        for (class_1304 slot : class_1304.values()) {
            class_1799 stack = entity.method_6118(slot);
            if (method_8225(enchantment, stack) > 0) found.add(Map.entry(slot, stack));
        }
        return found.isEmpty() ? null : found.get(entity.method_6051().method_43048(found.size()));
    }
    /** The depth strider level of the boots. */
    public static int method_8232(class_1309 entity) { return method_8225(class_1893.field_9128, entity.method_6118(class_1304.field_6166)); }
}
