/*
 * Defines a sword enchantment registered as "earth_aspect", capped at level 2, whose isDisabled
 * override returns true. Its static onEnchantmentEffect takes the running damage value and hands
 * back value unchanged on every path. The level, charge and multiplier reads happen only when the
 * registered EARTH_ASPECT is not disabled.
 */
package net.telviria.rikka.version.first.tool.sword;

import net.minecraft.class_1309;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.telviria.rikka.BEEEnchantmentsRegistry;
import net.telviria.rikka.enchantedlib.core.tool.weapon.SwordEnchantment;
import net.telviria.rikka.util.BEEUtility;

public class EarthAspect extends SwordEnchantment {

    public EarthAspect() {
        super(class_1887.class_1888.field_9091);
    }

    @Override
    public boolean isDisabled() {
        return true;
    }

    @Override
    public int method_8183() {
        return 2;
    }

    @Override
    public String getRegistryName() {
        return "earth_aspect";
    }

    public static float onEnchantmentEffect(class_1309 attacker, class_1309 entity, float orig, float value, float unmodified, float cooldown) {
        // This checks the instance held in BEEEnchantmentsRegistry, not this object, so the early
        // return depends on what that registry holds.
        if (BEEEnchantmentsRegistry.EARTH_ASPECT.isDisabled()) return value;
        int level = class_1890.method_8225(BEEEnchantmentsRegistry.EARTH_ASPECT, attacker.method_6047());
        if (level > 0) {
            class_1937 world = attacker.method_37908();
            // A cooldown above 0.9 counts as a charged hit, the same threshold the other aspect
            // hooks use.
            boolean isAttackCharged = cooldown > 0.9F;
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
