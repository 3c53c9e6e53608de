/*
 * Sums enchantment levels over every class_1304 slot of a class_1309, and reads Thaumaturgy values
 * only when the mod with id notenoughenchantments is loaded, returning neutral values otherwise.
 */
package net.telviria.rikka.barelyenoughenchantments.util;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.telviria.rikka.NEEEnchantmentsRegistry;
import net.telviria.rikka.version.first.Thaumaturgy;

public class BEEUtility {


    public static float getThaumaturgyMultiplier(class_1799 stack)  {
        // Thaumaturgy only exists when Not Enough Enchantments is loaded
        if(FabricLoader.getInstance().isModLoaded("notenoughenchantments")) {
            return Thaumaturgy.getMultiplier(stack);
        }
        // Returns 1.0f without the mod so callers can multiply by it in every case.
        return 1.0f;
    }

    public static int getEnchantmentLevelFromAllEquipment(class_1309 livingEntity, class_1887 ench) {
        int level = 0;
        // Every slot is summed, so two pieces at level 1 count as level 2.
        for (final class_1304 slot : class_1304.values()) {
            level += class_1890.method_8225(ench, livingEntity.method_6118(slot));
        }
        return level;
    }

    public static int getThaumaturgyFromAllEquipment(class_1309 livingEntity) {
        if(FabricLoader.getInstance().isModLoaded("notenoughenchantments")) {
            int level = 0;
            for (final class_1304 slot : class_1304.values()) {
                level += class_1890.method_8225(NEEEnchantmentsRegistry.THAUMATURGY, livingEntity.method_6118(slot));
            }
            return level;
        }
        // Returns 0 without the mod, so a scale such as Restoring's 1 + 0.05 per level stays at 1.
        return 0;
    }


}
