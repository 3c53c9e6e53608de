package net.telviria.rikka;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.telviria.rikka.util.MixinUtility;
import net.telviria.rikka.version.first.Afresh;
import net.telviria.rikka.version.first.Randomized;
import net.telviria.rikka.version.first.Synergizing;
import net.telviria.rikka.version.first.Thaumaturgy;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static net.telviria.rikka.NEEEnchantmentsRegistry.*;

/** The effect code that the anvil and the other mixin handlers call. */
class EffectsTest {
    @BeforeAll
    static void start() {
        Started.start();
    }

    static class_1799 enchanted(Object... enchantmentsAndLevels) {
        class_1799 stack = new class_1799(class_1802.field_8407);
        Map<class_1887, Integer> map = new HashMap<>();
        for (int i = 0; i < enchantmentsAndLevels.length; i += 2) {
            map.put((class_1887) enchantmentsAndLevels[i], (Integer) enchantmentsAndLevels[i + 1]);
        }
        class_1890.method_8214(map, stack);
        return stack;
    }

    @Test
    void thaumaturgyScalesByItsLevelOnTheStack() {
        assertEquals(1.3f, Thaumaturgy.getMultiplier(enchanted(THAUMATURGY, 3)), 1e-6);
        assertEquals(1.0f, Thaumaturgy.getMultiplier(enchanted(BLOODFLOW, 1)), 1e-6);
    }

    @Test
    void synergizingRaisesMultiLevelEnchantmentsOnceAndIsRemoved() {
        class_1799 stack = enchanted(SYNERGIZING, 2, BLOODFLOW, 2, SANCTIFIED, 1);
        Synergizing.synergizeEnchantments(stack);
        assertEquals(Map.of(BLOODFLOW, 4, SANCTIFIED, 1), class_1890.method_8222(stack));
        // a second Synergizing on the same stack is only stripped
        Map<class_1887, Integer> again = class_1890.method_8222(stack);
        again.put(SYNERGIZING, 3);
        class_1890.method_8214(again, stack);
        Synergizing.synergizeEnchantments(stack);
        assertEquals(Map.of(BLOODFLOW, 4, SANCTIFIED, 1), class_1890.method_8222(stack));
    }

    @Test
    void postAnvilResetsRepairCostOnceAndStripsInstantUseEnchantments() {
        class_1799 stack = enchanted(AFRESH, 1, ALLEVIATE, 1, CONCESSION, 1, BLOODFLOW, 2);
        stack.method_7927(12);
        MixinUtility.handlePostAnvil(new class_1657(new class_1937()), stack);
        assertEquals(0, stack.method_7928());
        assertEquals(Map.of(BLOODFLOW, 2), class_1890.method_8222(stack));
        assertTrue(stack.method_7948().method_10562("notenoughenchantments").method_10577("isAlreadyReset"));

        // Afresh works once per item: a stack already reset keeps its new cost
        class_1799 reset = enchanted(AFRESH, 1);
        reset.method_7927(12);
        Afresh.onEnchantmentEffect(null, reset);
        reset.method_7927(20);
        Afresh.onEnchantmentEffect(null, reset);
        assertEquals(20, reset.method_7928());
    }

    @Test
    void randomizedIsReplacedByAnEnchantmentOfItsRarity() {
        // THAUMATURGY is the only exquisite enchantment that is not instant-use
        class_1799 stack = enchanted(RANDOMIZED_EXQUISITE, 5, BLOODFLOW, 1);
        Randomized.setRandomizedEnchantment(new class_1657(new class_1937()), stack);
        Map<class_1887, Integer> map = class_1890.method_8222(stack);
        assertEquals(2, map.size());
        assertEquals(1, map.get(BLOODFLOW));
        int level = map.get(THAUMATURGY);
        assertTrue(level >= 1 && level <= THAUMATURGY.method_8183(), "level " + level);
    }
}
