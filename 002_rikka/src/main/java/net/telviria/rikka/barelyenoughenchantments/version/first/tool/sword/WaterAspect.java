/*
 * Defines a sword aspect whose static hook soaks the target by adding time to its
 * "remainingSoakedTime" entity data, capped at 900, which ElectricAspect later reads. The same
 * soak values, for both the target and the attacker, also drive an extra damage term when
 * method_29503 holds. They also drive a method_5669 drain and a downward push for targets where
 * method_6094 is false. Soak is only added on charged hits, and the damage term uses the target's
 * soak as read before this hit's addition.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.tool.sword;

import net.minecraft.class_1309;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1892;
import net.telviria.rikka.barelyenoughenchantments.BEEEnchantmentsRegistry;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.barelyenoughenchantments.util.BEEUtility;
import net.telviria.rikka.enchantedlib.buffs.BuffData;
import net.telviria.rikka.enchantedlib.buffs.Buffs;
import net.telviria.rikka.enchantedlib.core.tool.weapon.SwordEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.variants.Aspect;
import net.telviria.rikka.enchantedlib.util.EntityData;

public class WaterAspect extends SwordEnchantment implements Aspect {

    public WaterAspect() {
        super(class_1887.class_1888.field_9088);
        addRestrictedEnchantment(e -> e instanceof Aspect);
        addRestrictedEnchantment(e -> e instanceof class_1892);
    }

    public static float onEnchantmentEffect(class_1309 attacker, class_1309 entity, float orig, float value, float unmodified, float cooldown) {
        int level = class_1890.method_8225(BEEEnchantmentsRegistry.WATER_ASPECT, attacker.method_6047());
        if (level > 0) {
            entity.method_46395();
            boolean isAttackCharged = cooldown > 0.9f;
            float amp = BEEUtility.getThaumaturgyMultiplier(attacker.method_6047());
            long targetWetTime = EntityData.getDataLongValue(entity, "remainingSoakedTime");
            long attackerWetTime = EntityData.getDataLongValue(attacker, "remainingSoakedTime");
            if (isAttackCharged) {
                // A charged hit adds level × 50 × multiplier ticks; level 2 at multiplier 1 adds
                // 100. If 850 were stored, the sum 950 would exceed 900, so the value is set to
                // exactly 900.
                long additionalTimer = (long) (level * 50 * amp);
                if (targetWetTime + additionalTimer <= 900) {
                    EntityData.addExistingDataValue(entity, "remainingSoakedTime", additionalTimer);
                } else {
                    EntityData.setLongDataValue(entity, "remainingSoakedTime", 900);
                }
            }
            if (entity.method_29503()) {
                if (isAttackCharged) {
                    BuffData.apply(entity, attacker, Buffs.EXPOSED, 80, level);
                }
                // At level 2, full charge and 450 ticks of soak: 3 × 2 × 1 × min(0.5 + 0.25, 1) =
                // 4.5. From 675 ticks upward the factor is held at 1.
                value += 3 * level * cooldown * Math.min((float) targetWetTime / 900 + 0.25f, 1);
            }
            // boost counts the level once for a soaked attacker and once for a soaked target, so
            // it is 0, level, or 2 × level.
            int boost = attackerWetTime > 0 ? level : 0;
            boost = targetWetTime > 0 ? level + boost : boost;
            if (!entity.method_6094()) {
                if (isAttackCharged) {

                    // boost × 30 is subtracted only when method_5669 is at least that amount, so
                    // the value never goes negative; a boost of 4 takes 120.
                    if (entity.method_5669() >= boost * 30) {
                        entity.method_5855(entity.method_5669() - (boost * 30));
                    }
                    if (entity.method_5869()) {
                        entity.method_5669();
                        // The y velocity changes by -boost × 0.25, for example -1.0 for a boost of
                        // 4. A boost of 0 leaves the velocity unchanged.
                        entity.method_18799(entity.method_18798().method_1031(0, -boost * 0.25, 0));
                        entity.field_6007 = true;
                    }
                }
            }
        }
        return value;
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
        return "water_aspect";
    }

    @Override
    public boolean isDisabled() {
        return BEEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
