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
}
