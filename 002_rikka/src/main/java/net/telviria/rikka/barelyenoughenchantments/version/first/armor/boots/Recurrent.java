/*
 * Boots enchantment whose static onEnchantmentEffect keeps an integer "remainingExtraJumpCount" in
 * EntityData for a class_1309. Each call refills the count from the Recurrent level of the
 * class_1304.field_6166 stack while method_24828 is true. Otherwise the count is left alone, and
 * it is set to zero when that stack lacks the enchantment. Max level and disabled state come from
 * BEEYACLConfig.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.armor.boots;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.telviria.rikka.barelyenoughenchantments.BEEEnchantmentsRegistry;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.barelyenoughenchantments.util.BEEUtility;
import net.telviria.rikka.enchantedlib.core.armor.BootsEnchantment;
import net.telviria.rikka.enchantedlib.util.EntityData;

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
        return BEEYACLConfig.getConfiguredMaxLevel(this.getRegistryName());
    }

    @Override
    public boolean isDisabled() {
        return BEEYACLConfig.isEnchantmentDisabled(this.getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        return 3;
    }

    public static void onEnchantmentEffect(class_1309 user) {
        // Only this one slot is read, unlike the summed equipment lookups in BEEUtility.
        class_1799 stack = user.method_6118(class_1304.field_6166);
        int level = class_1890.method_8225(BEEEnchantmentsRegistry.RECURRENT, stack);

        if(level > 0) {
            // Extra jumps are refilled while standing on the ground
            if(user.method_24828()) {
                float mult = BEEUtility.getThaumaturgyMultiplier(stack);
                // Any Thaumaturgy boost adds a flat 0.5 on top: level 2 with multiplier 1.2 gives
                // 2 * 1.7 = 3.4, rounded to 3; without the mod mult is 1 and the count equals the
                // level.
                if(mult > 1.0f) mult += 0.5f;
                int jump = Math.round(level * mult);

                EntityData.setIntDataValue(user, "remainingExtraJumpCount", jump);
            }
        } else {
            // Not wearing boots with this enchantment, reset this.
            EntityData.setIntDataValue(user, "remainingExtraJumpCount", 0);
        }
    }
}
