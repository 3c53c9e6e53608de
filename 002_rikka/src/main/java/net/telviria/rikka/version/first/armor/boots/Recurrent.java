/*
 * Declares the "recurrent" boots enchantment, up to level 3. Its static hook sets the EntityData
 * int "remainingExtraJumpCount" on an entity from this enchantment's level on that entity's
 * class_1304.field_6166 stack.
 */
package net.telviria.rikka.version.first.armor.boots;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.telviria.rikka.BEEEnchantmentsRegistry;
import net.telviria.rikka.enchantedlib.core.armor.BootsEnchantment;
import net.telviria.rikka.enchantedlib.util.EntityData;
import net.telviria.rikka.util.BEEUtility;

public class Recurrent extends BootsEnchantment {
    public Recurrent() {
        super(class_1887.class_1888.field_9091);
    }

    @Override
    public String getRegistryName() {
        return "recurrent";
    }

    @Override
    public int method_8183() {
        return 3;
    }

    public static void onEnchantmentEffect(class_1309 user) {
        class_1799 stack = user.method_6118(class_1304.field_6166);
        int level = class_1890.method_8225(BEEEnchantmentsRegistry.RECURRENT, stack);
        if (level > 0) {
            // The count is rewritten only while method_24828 is true; otherwise the stored value
            // is left as it is.
            if (user.method_24828()) {
                float mult = BEEUtility.getThaumaturgyMultiplier(stack);
                // Any Thaumaturgy bonus gets a further 0.5: level 2 with multiplier 1.25 gives
                // round(2 * 1.75) = 4, while multiplier 1 gives 2.
                if (mult > 1) mult += 0.5F;
                int jump = Math.round(level * mult);
                EntityData.setIntDataValue(user, "remainingExtraJumpCount", jump);
            }
        } else {
            // Without the enchantment the count is reset to 0, so no leftover count survives a
            // change of stack.
            EntityData.setIntDataValue(user, "remainingExtraJumpCount", 0);
        }
    }
}
