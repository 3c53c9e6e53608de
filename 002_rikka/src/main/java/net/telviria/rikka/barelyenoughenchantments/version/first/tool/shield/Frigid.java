/*
 * Adds a shield enchantment, restricted against Thorns-type enchantments, whose static hook
 * retaliates against a living attacker. It applies the FROSTED buff through BuffData and then
 * deals damage scaled by the blocked amount, level and thaumaturgy multiplier, credited to the
 * user. Attackers that are not class_1309 instances, and shields without the enchantment, are left
 * untouched.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.tool.shield;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.telviria.rikka.barelyenoughenchantments.BEEEnchantmentsRegistry;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.barelyenoughenchantments.util.BEEUtility;
import net.telviria.rikka.enchantedlib.buffs.BuffData;
import net.telviria.rikka.enchantedlib.buffs.Buffs;
import net.telviria.rikka.enchantedlib.core.misc.ShieldEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.variants.Thorns;

public class Frigid extends ShieldEnchantment {

    public Frigid() {
        super(class_1887.class_1888.field_9091);
        this.addRestrictedEnchantment(e -> e instanceof Thorns);
    }

    @Override
    public String getRegistryName() {
        return "frigid";
    }

    @Override
    public int method_8183() {
        return BEEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public boolean isDisabled() {
        return BEEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        return 3;
    }

    public static void onEnchantmentEffect(class_1309 user, class_1297 attacker, class_1799 shield, float amount){
        float multiplier = BEEUtility.getThaumaturgyMultiplier(shield);
        int level =  class_1890.method_8225(BEEEnchantmentsRegistry.FRIGID, shield);
        if (level > 0 && attacker instanceof class_1309 entity) {
            float damage = amount * 0.25f * level + (level + 2f) * multiplier;
            // Example: amount 10, level 2 and multiplier 1 give 10 × 0.25 × 2 + 4 = 9, and the
            // 0.85 factor leaves 7.65.
            damage = damage * 0.85f;

            // The integer argument is 80 scaled by the multiplier and truncated, for example 120
            // at multiplier 1.5. The buff is applied before the damage.
            BuffData.apply(entity, user, Buffs.FROSTED, (int) (80 * multiplier), level);
            // Players and other entities need different source factories from method_48923; both
            // branches attribute the damage to the user.
            if (user instanceof class_1657 player) {
                entity.method_5643(user.method_48923().method_48802(player), damage);
            } else {
                entity.method_5643(user.method_48923().method_48812(user), damage);
            }
        }
    }
}
