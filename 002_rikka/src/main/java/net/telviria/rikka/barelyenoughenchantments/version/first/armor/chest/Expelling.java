/*
 * Chestplate enchantment that, when its wearer is hit by an attacker, may set off an explosion at
 * the wearer's position and then call method_7956 on the enchanted stack. Unlike the thorns-style
 * enchantments beside it, here the thaumaturgy multiplier raises both the trigger chance and the
 * explosion power. There is no direct damage call on the attacker. The constructor adds no
 * restricted enchantments, so nothing is excluded through addRestrictedEnchantment.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.armor.chest;

import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1922;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_5362;
import net.minecraft.class_5819;
import net.telviria.rikka.barelyenoughenchantments.BEEEnchantmentsRegistry;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.barelyenoughenchantments.util.BEEUtility;
import net.telviria.rikka.enchantedlib.core.armor.ChestplateEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Extreme;

public class Expelling extends ChestplateEnchantment implements Extreme {

    public Expelling() {
        super(class_1887.class_1888.field_9091);
    }

    @Override
    public String getRegistryName() {
        return "expelling";
    }

    @Override
    public int method_8183() {
        // Max level is read from config under the getRegistryName string, so that string and the
        // config key must stay in step.
        return BEEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        return 3;
    }

    @Override
    public boolean isDisabled() {
        return BEEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }

    @Override
    public void method_8178(class_1309 user, class_1297 attacker, int level) {
        // Checked before anything else, so a disabled enchantment draws no random value and leaves
        // the stack alone.
        if (isDisabled()) return;
        class_5819 random = user.method_6051();
        // Null when no equipped item carries this enchantment.
        Map.Entry<class_1304, class_1799> thorns = class_1890.method_8204(BEEEnchantmentsRegistry.EXPELLING, user);

        // The null check must come first: shouldDamageAttacker reads the stack for its multiplier,
        // and && keeps a null entry from reaching it.
        if (thorns != null && shouldDamageAttacker(level, thorns.getValue(), random)) {
            // Without an attacker the explosion is skipped, but the stack still gets method_7956
            // below.
            if (attacker != null) {
                // Explosion centred on the wearer that never destroys blocks
                user.method_37908().method_8454(user, null, new class_5362() {
                    @Override
                    public boolean method_29554(class_1927 explosion, class_1922 world, class_2338 pos, class_2680 blockState, float h) {
                        return false;
                    }
                }, user.method_23317(), user.method_23318(), user.method_23321(), getExplosionPower(thorns.getValue(), level, random), false, class_1937.class_7867.field_40890);
            }
            (thorns.getValue()).method_7956(8, user, (entity) -> {
                entity.method_20235(thorns.getKey());
            });
        }
    }

    public static boolean shouldDamageAttacker(int level, class_1799 stack, class_5819 random) {
        final float multiplier = BEEUtility.getThaumaturgyMultiplier(stack);
        // The threshold is 0.11 + 0.03 × level × multiplier, computed in double: level 1 with
        // multiplier 1 gives 0.14 and level 3 gives 0.20; a level of 0 or below short-circuits
        // before any draw.
        return level > 0 && random.method_43057() < 0.11F + ((0.03D * level) * multiplier);
    }

    public static float getExplosionPower(class_1799 stack, int level, class_5819 random) {
        final float multiplier = BEEUtility.getThaumaturgyMultiplier(stack);
        // Power is 1.6 + 0.2 × multiplier × level, so level 3 with multiplier 1 gives 2.2 and
        // level 1 with multiplier 1.5 gives 1.9.
        return 1.6F + (0.2F * multiplier) * level;
    }
}
