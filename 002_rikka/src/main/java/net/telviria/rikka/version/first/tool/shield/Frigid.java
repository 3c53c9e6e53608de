/*
 * Retaliates against a living attacker when FRIGID is on the given shield. It applies
 * Buffs.FROSTED through BuffData.apply and then deals damage attributed to the user: a class_1657
 * user gets the method_48802 source, and any other user gets method_48812. Frigid cannot be
 * combined with Thorns variants.
 */
package net.telviria.rikka.version.first.tool.shield;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.telviria.rikka.BEEEnchantmentsRegistry;
import net.telviria.rikka.enchantedlib.buffs.BuffData;
import net.telviria.rikka.enchantedlib.buffs.Buffs;
import net.telviria.rikka.enchantedlib.core.misc.ShieldEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.variants.Thorns;
import net.telviria.rikka.util.BEEUtility;

public class Frigid extends ShieldEnchantment {
    public Frigid() {
        super(class_1887.class_1888.field_9091);

        this.addRestrictedEnchantment((e) -> {return e instanceof Thorns;});
    }

    @Override
    public String getRegistryName() {
        return "frigid";
    }

    public int method_8183() {
        return 3;
    }

    public static void onEnchantmentEffect(class_1309 user, class_1297 attacker, class_1799 shield, float amount) {
        float multiplier = BEEUtility.getThaumaturgyMultiplier(shield);
        int level = class_1890.method_8225(BEEEnchantmentsRegistry.FRIGID,shield);
        // Attackers that are not class_1309 receive nothing; the multiplier is read before this
        // check either way.
        if (level > 0 && attacker instanceof class_1309 entity) {
            // By operator precedence this is amount * 0.25 * level + (level + 2) * multiplier.
            // Amount 8, level 2 and multiplier 1 give 4 + 4 = 8, which becomes 6.8 after the 0.85
            // factor.
            float damage = amount * 0.25F * (float) level + (level + 2) * multiplier;
            damage *= 0.85F;
            // The duration is 80 times the multiplier, truncated to int, and the level is passed
            // through as the last argument.
            BuffData.apply(entity,user, Buffs.FROSTED, (int) (80F * multiplier), level);

            if (user instanceof class_1657 player) {
                entity.method_5643(user.method_48923().method_48802(player), damage);
            }
            else entity.method_5643(user.method_48923().method_48812(user), damage);
        }
    }
}
