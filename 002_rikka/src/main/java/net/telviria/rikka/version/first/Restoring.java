/*
 * Declares the "restoring" enchantment, which cannot be combined with any class_1899. Its static
 * hook passes player.method_6025 a value built from an amount, the level summed over all
 * equipment, and the Thaumaturgy total.
 */
package net.telviria.rikka.version.first;

import net.minecraft.class_1657;
import net.minecraft.class_1887;
import net.minecraft.class_1899;
import net.telviria.rikka.BEEEnchantmentsRegistry;
import net.telviria.rikka.enchantedlib.core.BreakableEnchantment;
import net.telviria.rikka.util.BEEUtility;

public class Restoring extends BreakableEnchantment {
    public Restoring() {
        super(class_1887.class_1888.field_9091);
        addRestrictedEnchantment(e -> e instanceof class_1899);
    }

    @Override
    public String getRegistryName() {
        return "restoring";
    }

    @Override
    public boolean method_8193() {
        return true;
    }

    public static void onEnchantmentEffect(class_1657 player, int amount) {
        int level = BEEUtility.getEnchantmentLevelFromAllEquipment(player, BEEEnchantmentsRegistry.RESTORING);
        if (level > 0) {
            // Each Thaumaturgy level adds 5% before truncation: level 3 with Thaumaturgy 4 gives 3
            // * 1.2 = 3.6, cast to 3.
            float heal = BEEUtility.getThaumaturgyFromAllEquipment(player) * 0.05F;
            level = (int) (level * (1 + heal));
            // Integer division rounds down: amount 3 at level 3 gives 9 / 2 = 4, and amount 1 at
            // level 1 gives 0.
            player.method_6025(amount * level / 2);
        }
    }

}
