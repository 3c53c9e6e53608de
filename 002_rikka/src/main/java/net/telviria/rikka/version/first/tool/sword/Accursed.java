/*
 * Defines a sword enchantment registered as "accursed", capped at level 5, whose method_8196 gives
 * a bonus against every group except field_6289. The static onEnchantmentEffect is the hit hook:
 * when the user's method_6047 item carries ACCURSED and the victim's group is field_6289, it
 * starts or stacks the field_5920 effect on the victim, with durations scaled by the thaumaturgy
 * multiplier of that same item.
 */
package net.telviria.rikka.version.first.tool.sword;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1310;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.telviria.rikka.BEEEnchantmentsRegistry;
import net.telviria.rikka.enchantedlib.core.tool.weapon.SwordEnchantment;
import net.telviria.rikka.util.BEEUtility;

public class Accursed extends SwordEnchantment {

    public Accursed() {
        super(class_1887.class_1888.field_9091);
    }

    @Override
    public String getRegistryName() {
        return "accursed";
    }

    /**
     * The bonus is linear in level for every other group, so level 4 gives 10.0, while field_6289
     * gets 0.
     */
    public float method_8196(int level, class_1310 group) {
        if (group != class_1310.field_6289) {
            return level * 2.5F;
        }
        return 0;
    }

    public int method_8183() {
        return 5;
    }

    public static void onEnchantmentEffect(class_1309 user, class_1309 victim) {
        int level = class_1890.method_8225(BEEEnchantmentsRegistry.ACCURSED, user.method_6047());
        float multiplier = BEEUtility.getThaumaturgyMultiplier(user.method_6047());
        if (level < 1) {
            return;
        }
        if (victim.method_6046() != class_1310.field_6289) {
            return;
        }
        if (victim.method_6059(class_1294.field_5920)){
            class_1293 status = victim.method_6112(class_1294.field_5920);
            int curr = status.method_5578();
            // The amplifier climbs by one per hit until it reaches level - 1, so level 3 caps it
            // at 2. The duration is the remaining ticks plus 20*multiplier, but never below
            // 80*multiplier: with multiplier 1 and 30 ticks left, max(80, 50) gives 80.
            if (curr < level - 1) {
                victim.method_6092(new class_1293(status.method_5579(), Math.max((int) (80 * multiplier), (status.method_5584() + (int)(20* multiplier))), curr + 1, status.method_5591(), status.method_5581(), status.method_5592()));
            } else {
                victim.method_6092(new class_1293(status.method_5579(), Math.max((int) (80 * multiplier), (status.method_5584() + (int)(20* multiplier))), curr, status.method_5591(), status.method_5581(), status.method_5592()));
            }
        } else {
            // A first hit starts at amplifier 0 for 80*multiplier ticks.
            victim.method_6092(new class_1293(class_1294.field_5920, (int) (80 * multiplier), 0, false, true, true));

        }
    }

    public void method_8189(class_1309 user, class_1297 target, int level) {
        if (target instanceof class_1309 livingTarget) {}
    }
}
