/*
 * Adds a shield enchantment whose static hook may disarm a living attacker that struck the user.
 * The chance grows with level and thaumaturgy multiplier, is halved for players, and drops to zero
 * when the attacker's held stack carries the GRASPING entry. On success, and only for the two
 * damage types tested, a non-player's held stack loses durability. The stack is then dropped
 * through method_5775 and the hand slot is emptied.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.tool.shield;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_8111;
import net.telviria.rikka.barelyenoughenchantments.BEEEnchantmentsRegistry;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.barelyenoughenchantments.util.BEEUtility;
import net.telviria.rikka.enchantedlib.core.misc.ShieldEnchantment;

public class Repel extends ShieldEnchantment {

    public Repel() {
        super(class_1887.class_1888.field_9087);
    }

    @Override
    public String getRegistryName() {
        return "repel";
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
        return 5;
    }

    public static void onEnchantmentEffect(class_1309 user, class_1297 attacker, class_1799 shield, float amount, class_1282 damageSource){
        int level =  class_1890.method_8225(BEEEnchantmentsRegistry.REPEL, shield);
        if (level > 0 && attacker instanceof class_1309 entity) {
            float multiplier = BEEUtility.getThaumaturgyMultiplier(shield);
            // Example: level 3 at multiplier 1 gives 0.1 + 0.3 = 0.4, and a player attacker then
            // faces 0.2. Level 9 reaches 1, so every roll passes.
            float chance = 0.1F + (0.1F * level * multiplier);
            int grasp = class_1890.method_8225(BEEEnchantmentsRegistry.GRASPING, entity.method_6047());
            // Grasping prevents disarming; players are disarmed at half the chance
            chance = entity instanceof class_1657 ? grasp > 0 ? 0 : chance * 0.5F : grasp > 0 ? 0 : chance;
            // The roll is drawn before the damage types are checked, so a successful roll on
            // another damage type still disarms nothing.
            if (user.method_6051().method_43057() < chance) {
                if (damageSource.method_49708(class_8111.field_42320) || damageSource.method_49708(class_8111.field_42360)) {
                    class_1799 stack = entity.method_6047();
                    // Non-players lose a random amount of durability up to half the stack's max
                    // damage, rounded by the +0.5 and int cast; for example, max 250 with a roll
                    // of 0.4 gives (int) 50.5 = 50.
                    if (!(entity instanceof class_1657)) stack.method_7956((int) (stack.method_7936() * user.method_6051().method_43057() / 2.0F + 0.5f), entity, i -> i.method_20235(class_1304.field_6173));
                    entity.method_5775(entity.method_6047());
                    // The drop happens first, and then the slot is set to class_1799.field_8037 so
                    // the attacker no longer holds the stack.
                    entity.method_5673(class_1304.field_6173, class_1799.field_8037);
                }
            }
        }
    }
}
