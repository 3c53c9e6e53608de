/*
 * Defines a sword enchantment that adds damage through method_8196 against every class_1310 group
 * except field_6289. It also has a static hook that builds up a class_1294.field_5920 effect on
 * victims of that group. The maximum level and the disabled flag are both read from BEEYACLConfig
 * under the "accursed" key returned by getRegistryName. The hook is static and takes only the two
 * entities, so it must work out the level itself from the user's method_6047 stack.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.tool.sword;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1310;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.telviria.rikka.barelyenoughenchantments.BEEEnchantmentsRegistry;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.barelyenoughenchantments.util.BEEUtility;
import net.telviria.rikka.enchantedlib.core.tool.weapon.SwordEnchantment;

public class Accursed extends SwordEnchantment {
    public Accursed() {
        super(class_1887.class_1888.field_9091);
    }

    @Override
    public String getRegistryName() {
        return "accursed";
    }

    @Override
    public float method_8196(int level, class_1310 group) {
        // The bonus is level times 2.5, so level 3 gives 7.5. The field_6289 group gets 0 here and
        // is handled by the effect hook instead.
        if (group != class_1310.field_6289) return level * 2.5f;
        return 0.0f;
    }

    @Override
    public int method_8183() {
        return BEEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        return 4;
    }

    public static void onEnchantmentEffect(class_1309 user, class_1309 victim) {
        int level = class_1890.method_8225(BEEEnchantmentsRegistry.ACCURSED, user.method_6047());
        float multiplier = BEEUtility.getThaumaturgyMultiplier(user.method_6047());
        // A stack without this enchantment gives a level below 1, and the hook returns before
        // touching the victim. The multiplier above is still computed first.
        if (level < 1) {
            return;
        }
        if (victim.method_6046() == class_1310.field_6289) {
            if (victim.method_6059(class_1294.field_5920)) {
                class_1293 status = victim.method_6112(class_1294.field_5920);
                int curr = status.method_5578();
                // The amplifier rises by one per hit only while it is below level - 1, so level 4
                // stops at amplifier 3. Once the cap is reached, the else branch only refreshes
                // the duration at the same amplifier.
                if (curr < level - 1) {
                    // The duration is the larger of 80 times the multiplier and the remaining time
                    // plus 20 times the multiplier. With multiplier 1, 30 ticks left gives max(80,
                    // 50) = 80, while 100 ticks left gives 120. The other three flags are copied
                    // from the existing instance.
                    victim.method_6092(new class_1293(
                            status.method_5579(),
                            Math.max((int) (80 * multiplier), (status.method_5584() + ((int) (20 * multiplier)))),
                            curr + 1,
                            status.method_5591(),
                            status.method_5581(),
                            status.method_5592()
                    ));
                } else {
                    victim.method_6092(new class_1293(
                            status.method_5579(),
                            Math.max((int) (80 * multiplier), (status.method_5584() + (int) (20 * multiplier))),
                            curr,
                            status.method_5591(),
                            status.method_5581(),
                            status.method_5592()
                    ));
                }
            } else {
                // A first hit on an unaffected victim starts at amplifier 0, lasting 80 ticks
                // scaled by the multiplier.
                victim.method_6092(
                        new class_1293(
                                class_1294.field_5920,
                                (int) (80 * multiplier),
                                0,
                                false,
                                true,
                                true
                        )
                );
            }
        }
    }

    @Override
    public void method_8189(class_1309 user, class_1297 target, int level) {
        if (target instanceof class_1309 livingTarget) {
        }
    }

    @Override
    public boolean isDisabled() {
        return BEEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
