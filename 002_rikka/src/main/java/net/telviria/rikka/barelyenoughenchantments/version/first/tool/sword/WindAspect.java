/*
 * Defines a sword aspect whose static hook adds fire-related damage that grows with the target's
 * stored "remainingWindWobbleDuration". On charged hits, it also extends that stored duration. The
 * bonus uses the duration read before this hit's extension, so it reflects earlier hits. The
 * maximum level and the disabled flag come from BEEYACLConfig under the "wind_aspect" key.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.tool.sword;

import net.minecraft.class_1307;
import net.minecraft.class_1309;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1892;
import net.telviria.rikka.barelyenoughenchantments.BEEEnchantmentsRegistry;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.barelyenoughenchantments.util.BEEUtility;
import net.telviria.rikka.enchantedlib.core.tool.weapon.SwordEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.variants.Aspect;
import net.telviria.rikka.enchantedlib.util.EntityData;

public class WindAspect extends SwordEnchantment implements Aspect {

    public WindAspect() {
        super(class_1887.class_1888.field_9088);
        addRestrictedEnchantment(e -> e instanceof Aspect);
        addRestrictedEnchantment(e -> e instanceof class_1892);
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
        return "wind_aspect";
    }

    public static float onEnchantmentEffect(class_1309 attacker, class_1309 entity, float orig, float value, float unmodified, float cooldown) {
        int level = class_1890.method_8225(BEEEnchantmentsRegistry.WIND_ASPECT, attacker.method_6047());
        if (level > 0) {
            float amp = BEEUtility.getThaumaturgyMultiplier(attacker.method_6047());
            long current = EntityData.getDataLongValue(entity, "remainingWindWobbleDuration");
            // The bonus factor maps the duration over 300 linearly from 0.2 upward: 150 ticks
            // gives 0.6. Nothing clamps it, so durations above 300 push it past 1.0.
            float fireBonusDamage = ((float) current / 300f) * 0.8f + 0.2f;
            long extended = (long) (20 * level * amp);
            boolean isAttackCharged = cooldown > 0.9f;

            if (entity.method_5809()) { // on fire
                if (!entity.method_5753()) {
                    // This applies when method_5809 is true and method_5753 is false. At level 2
                    // with 150 ticks stored, it adds 1.25 × 0.6 × 2 = 1.5.
                    value += 1.25f * fireBonusDamage * level;
                }
            }
            if (isAttackCharged) {
                // A charged hit stores current + extended, but never less than 150 × level. At
                // level 2 with multiplier 1, extended is 40, so 90 stored becomes 300, while 280
                // stored becomes 320.
                if (current + extended > 150 * level) {
                    EntityData.setLongDataValue(entity, "remainingWindWobbleDuration", current + extended);
                } else {
                    EntityData.setLongDataValue(entity, "remainingWindWobbleDuration", 150 * level);
                }
            }
            if (entity instanceof class_1307) {
                if (!entity.method_24828()) {
                }
            }
        }
        return value;
    }

    @Override
    public boolean isDisabled() {
        return BEEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
