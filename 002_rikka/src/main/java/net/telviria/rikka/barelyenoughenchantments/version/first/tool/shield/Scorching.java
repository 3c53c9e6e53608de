/*
 * Adds a shield enchantment, restricted against Thorns-type enchantments, whose static hook
 * punishes a living attacker. It extends the attacker's fire timer and then deals damage credited
 * to the user, both scaled by level and thaumaturgy multiplier. Attackers that are not class_1309
 * instances, and shields without the enchantment, are left alone.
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
import net.telviria.rikka.enchantedlib.core.misc.ShieldEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.variants.Thorns;

public class Scorching extends ShieldEnchantment {

    public Scorching() {
        super(class_1887.class_1888.field_9091);
        this.addRestrictedEnchantment(e -> e instanceof Thorns);
    }

    @Override
    public String getRegistryName() {
        return "scorching";
    }

    @Override
    public int method_8183() {
        return BEEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        return 3;
    }

    public static void onEnchantmentEffect(class_1309 user, class_1297 attacker, class_1799 shield, float amount){
        float multiplier = BEEUtility.getThaumaturgyMultiplier(shield);
        int level =  class_1890.method_8225(BEEEnchantmentsRegistry.SCORCHING, shield);
        if (level > 0 && attacker instanceof class_1309 entity) {
            // Example: amount 10, level 2 and multiplier 1 give 6 + 4 = 10 damage; unlike Frigid,
            // no 0.85 reduction follows.
            float damage = amount * 0.3f * level + (level + 2f) * multiplier;

            // The added time stacks onto the existing timer instead of replacing it; level 2 at
            // multiplier 1 adds 100.
            int fire = entity.method_20802() + (int) ((50 + (25*level))*multiplier);
            entity.method_20803(fire);

            // Which damage source is used depends on whether the user is a player, and both
            // branches credit the user.
            if (user instanceof class_1657 player) {
                entity.method_5643(user.method_48923().method_48802(player), damage);
            } else {
                entity.method_5643(user.method_48923().method_48812(user), damage);
            }
        }
    }

    @Override
    public boolean isDisabled() {
        return BEEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
