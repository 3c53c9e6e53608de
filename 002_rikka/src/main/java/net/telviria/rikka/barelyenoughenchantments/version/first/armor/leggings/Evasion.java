package net.telviria.rikka.barelyenoughenchantments.version.first.armor.leggings;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_8103;
import net.telviria.rikka.barelyenoughenchantments.BEEEnchantmentsRegistry;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.barelyenoughenchantments.util.BEEUtility;
import net.telviria.rikka.enchantedlib.core.armor.LeggingsEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.UltraRare;

public class Evasion extends LeggingsEnchantment implements UltraRare {
    public Evasion() {
        super(class_1887.class_1888.field_9091);
    }
    @Override
    public String getRegistryName() {
        return "evasion";
    }
    public int method_8183() {
        return BEEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }
    @Override
    public int getDefaultMaxLevel() {
        return 5;
    }
    @Override
    public boolean isDisabled() {
        return BEEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }

    /**
     * Returns false for sources carrying the class_8103.field_42242 tag or with a null
     * method_5526, before any level lookup. Without the enchantment it always returns false. With
     * it, it returns true only when the random roll falls below base.
     */
    public static boolean onEnchantmentEffect(class_1309 user, class_1282 source) {
        if (source.method_48789(class_8103.field_42242)) {
            return false;
        }

        if (source.method_5526() == null) {
            return false;
        }

        class_1799 stack = user.method_6118(class_1304.field_6172);
        int level = class_1890.method_8225(BEEEnchantmentsRegistry.EVASION, stack);

        if (level > 0) {
            float mult = BEEUtility.getThaumaturgyMultiplier(stack);
            // The base chance is 2% per level, times the multiplier: level 5 at multiplier 1 gives
            // 0.1.
            float base = 0.02f * level * mult;

            // Scaling applies only while the user moves horizontally, in any direction. Otherwise
            // the unscaled base is used.
            if (user.method_18798().method_10216() != 0 || user.method_18798().method_10215() != 0) {
                if (user.method_5869()) {
                    // depth is method_8232 divided by 3. A value of 3 gives depth 1, making the
                    // multipliers 4 and 2, the same as the dry branch. A value of 0 zeroes base,
                    // so the roll can never pass.
                    float depth = class_1890.method_8232(user) / 3f;

                    if (user.method_5624()) {
                        base *= 4f * depth;
                    } else if (!user.method_5715()) {
                        base *= 2f * depth;
                    }
                } else if (user.method_5624()) {
                    base *= 4;
                } else if (!user.method_5715()) {
                    base *= 2;
                }
            }

            return user.method_6051().method_43057() < base;
        }

        return false;
    }
}
