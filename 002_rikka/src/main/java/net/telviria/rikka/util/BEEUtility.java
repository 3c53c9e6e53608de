/*
 * Supplies values the enchantment effects share: a multiplier and a level total that depend on
 * whether the mod id "notenoughenchantments" is loaded, and a total of one enchantment's level
 * across every class_1304 value. When that mod is absent, callers get the neutral values 1 and 0,
 * so their formulas reduce to the base case.
 */
package net.telviria.rikka.util;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.telviria.rikka.NEEEnchantmentsRegistry;
import net.telviria.rikka.version.first.Thaumaturgy;

public class BEEUtility {

    public static float getThaumaturgyMultiplier(class_1799 stack) {
        // Thaumaturgy is consulted only while that mod is loaded, and the fallback 1 leaves any
        // product unchanged.
        if (FabricLoader.getInstance().isModLoaded("notenoughenchantments"))
            return Thaumaturgy.getMultiplier(stack);
        return 1;
    }

    public static int getEnchantmentLevelFromAllEquipment(class_1309 entity, class_1887 ench) {
        // Levels are summed, not maxed, so levels 2 and 1 on two pieces give 3.
        int level = 0;
        for (class_1304 slot : class_1304.values())
            level += class_1890.method_8225(ench, entity.method_6118(slot));
        return level;
    }

    public static int getThaumaturgyFromAllEquipment(class_1309 entity) {
        // Returns 0 without the mod, so callers scaling by this total get no bonus.
        if (FabricLoader.getInstance().isModLoaded("notenoughenchantments")) {
            int level = 0;
            for (class_1304 slot : class_1304.values())
                level += class_1890.method_8225(NEEEnchantmentsRegistry.THAUMATURGY, entity.method_6118(slot));
            return level;
        }
        return 0;
    }

}
