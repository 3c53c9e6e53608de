/*
 * Punishes a living attacker when SCORCHING is on the given shield. It extends the attacker's
 * method_20802 value through method_20803 and deals damage attributed to the user. The damage
 * formula has the same layout as Frigid's, with a 0.3 factor instead of 0.25 and no 0.85
 * reduction. Scorching refuses pairing with Thorns variants.
 */
package net.telviria.rikka.version.first.tool.shield;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.telviria.rikka.BEEEnchantmentsRegistry;
import net.telviria.rikka.enchantedlib.core.misc.ShieldEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.variants.Thorns;
import net.telviria.rikka.util.BEEUtility;

/*
 * When attacked with a shield, one's attacker will be set alight and receive damage
 */

public class Scorching extends ShieldEnchantment {
    public Scorching() {
        super(class_1887.class_1888.field_9091);

        this.addRestrictedEnchantment((e) -> {return e instanceof Thorns;});
    }

    @Override
    public String getRegistryName() {
        return "scorching";
    }

    public int method_8183() {
        return 3;
    }

    public static void onEnchantmentEffect(class_1309 user, class_1297 attacker, class_1799 shield, float amount) {
        // The multiplier is read before the level and type checks, so it is computed even when no
        // effect follows.
        float multiplier = BEEUtility.getThaumaturgyMultiplier(shield);
        int level = class_1890.method_8225(BEEEnchantmentsRegistry.SCORCHING,shield);
        if (level > 0 && attacker instanceof class_1309 entity) {
            // Amount 8, level 2 and multiplier 1 give 8 * 0.6 + 4 = 8.8 damage.
            float damage = amount * 0.3F * (float)level + (level + 2) * multiplier;
            // The existing method_20802 value is kept and extended: level 2 with multiplier 1 adds
            // 100, truncated to int after multiplying.
            entity.method_20803(entity.method_20802() + (int)((50 + 25 * level) * multiplier));

            // A class_1657 user gets the method_48802 source and any other user gets method_48812,
            // so attribution follows the user's type.
            if (user instanceof class_1657 player) {
                entity.method_5643(user.method_48923().method_48802(player), damage);
            }
            else entity.method_5643(user.method_48923().method_48812(user), damage);
        }
    }
}
