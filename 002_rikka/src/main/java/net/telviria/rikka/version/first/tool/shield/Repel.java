/*
 * Lets a shield with REPEL knock the item out of a living attacker's method_6047 slot. The chance
 * is 10% plus 10% per level times the multiplier. It is halved against class_1657 attackers and
 * set to 0 when the attacker's own stack carries GRASPING. On success, an attacker that is not a
 * class_1657 first has its stack take random durability damage; the stack is then passed to
 * method_5775 and class_1304.field_6173 is emptied.
 */
package net.telviria.rikka.version.first.tool.shield;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_8111;
import net.telviria.rikka.BEEEnchantmentsRegistry;
import net.telviria.rikka.enchantedlib.core.misc.ShieldEnchantment;
import net.telviria.rikka.util.BEEUtility;

public class Repel extends ShieldEnchantment {
    public Repel() {
        super(class_1887.class_1888.field_9087);
    }

    @Override
    public String getRegistryName() {
        return "repel";
    }

    public int method_8183() {
        return 5;
    }

    public static void onEnchantmentEffect(class_1309 user, class_1297 attacker, class_1799 shield, float amount, class_1282 source) {
        int level = class_1890.method_8225(BEEEnchantmentsRegistry.REPEL,shield);
        if (level > 0 && attacker instanceof class_1309 entity) {
            float multiplier = BEEUtility.getThaumaturgyMultiplier(shield);
            // Level 3 with multiplier 1 gives 0.4, or 0.2 against a class_1657.
            float chance = 0.1F + (level * 0.1F * multiplier);
            int grasp = class_1890.method_8225(BEEEnchantmentsRegistry.GRASPING,entity.method_6047());
            // GRASPING overrides both branches, so an attacker holding it is never disarmed.
            chance = (entity instanceof class_1657)? (grasp > 0)? 0F : chance * 0.5F : (grasp > 0)? 0F : chance;

            // The roll is taken before the source check, and only sources matching
            // class_8111.field_42320 or field_42360 qualify.
            if (user.method_6051().method_43057() < chance && (source.method_49708(class_8111.field_42320) || source.method_49708(class_8111.field_42360))) {
                class_1799 stack = entity.method_6047();
                // The damage is a random draw times half of method_7936, plus 0.5 and cast to int;
                // a method_7936 of 250 gives a value from 0 to 125.
                if (!(entity instanceof class_1657)) stack.method_7956((int)(stack.method_7936() * user.method_6051().method_43057() / 2F + 0.5F), entity, (owner) -> owner.method_20235(class_1304.field_6173));

                // method_6047 is read again here, so the stack passed on is whatever the slot
                // holds after the damage step.
                entity.method_5775(entity.method_6047());
                entity.method_5673(class_1304.field_6173, class_1799.field_8037);
            }
        }
    }
}
