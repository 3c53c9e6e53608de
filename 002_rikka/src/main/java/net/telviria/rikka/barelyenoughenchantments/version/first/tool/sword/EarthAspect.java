/*
 * Defines a sword aspect enchantment with a default maximum of 2 levels that conflicts with other
 * Aspect enchantments and with class_1892. Its static damage hook takes the same parameters as the
 * other aspect hooks and passes value back to the caller. Before doing anything else, the hook
 * checks the registry entry for EARTH_ASPECT and returns early if it reports disabled. Otherwise
 * it reads the level, charge and multiplier, and for a grounded target it tests the block state
 * from method_25936 against class_3481.field_29822.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.tool.sword;

import net.minecraft.class_1309;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1892;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.telviria.rikka.barelyenoughenchantments.BEEEnchantmentsRegistry;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.barelyenoughenchantments.util.BEEUtility;
import net.telviria.rikka.enchantedlib.core.tool.weapon.SwordEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.variants.Aspect;

public class EarthAspect extends SwordEnchantment implements Aspect {

    public EarthAspect() {
        super(class_1887.class_1888.field_9091);
        addRestrictedEnchantment(e -> e instanceof Aspect);
        addRestrictedEnchantment(e -> e instanceof class_1892);
    }

    @Override
    public boolean isDisabled() {
        // Unlike the other aspects, this does not consult BEEYACLConfig, so it reports enabled
        // whatever the config says.
        return false;
    }

    @Override
    public int method_8183() {
        return BEEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        return 2;
    }

    @Override
    public String getRegistryName() {
        return "earth_aspect";
    }

    public static float onEnchantmentEffect(class_1309 attacker, class_1309 entity, float orig, float value, float unmodified, float cooldown) {

        if (BEEEnchantmentsRegistry.EARTH_ASPECT.isDisabled()) {
            // Returning value unchanged leaves the damage computed by earlier hooks as it was.
            return value;
        }

        int level = class_1890.method_8225(BEEEnchantmentsRegistry.EARTH_ASPECT, attacker.method_6047());
        if (level > 0) {
            attacker.method_37908();
            // A cooldown above 0.9 counts as a charged attack, the same threshold the other aspect
            // hooks use.
            boolean isAttackCharged = cooldown > 0.9f;
            float amp = BEEUtility.getThaumaturgyMultiplier(attacker.method_6047());

            if (entity.method_24828()) {
                class_2680 state = entity.method_25936();
                if (state.method_26164(class_3481.field_29822)) {
                }
            }
        }
        return value;
    }
}
