/*
 * A sword enchantment registered as "water_aspect", max level 2. Its hit hook soaks the target by
 * raising the "remainingSoakedTime" EntityData entry on charged hits, capped at 900. When
 * method_29503 is true for the target it also adds bonus damage and the EXPOSED buff. On charged
 * hits it drains method_5669 and pushes a method_5869 target downward, harder when the attacker or
 * target already had soak time.
 */
package net.telviria.rikka.version.first.tool.sword;

import net.minecraft.class_1309;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.telviria.rikka.BEEEnchantmentsRegistry;
import net.telviria.rikka.enchantedlib.buffs.BuffData;
import net.telviria.rikka.enchantedlib.buffs.Buffs;
import net.telviria.rikka.enchantedlib.core.tool.weapon.SwordEnchantment;
import net.telviria.rikka.enchantedlib.util.EntityData;
import net.telviria.rikka.util.BEEUtility;

public class WaterAspect extends SwordEnchantment {

    public WaterAspect() {
        super(class_1887.class_1888.field_9088);
    }

    public static float onEnchantmentEffect(class_1309 attacker, class_1309 entity, float orig, float value, float unmodified, float cooldown) {
        int level = class_1890.method_8225(BEEEnchantmentsRegistry.WATER_ASPECT, attacker.method_6047());
        if (level > 0) {
            entity.method_46395();
            boolean isAttackCharged = cooldown > 0.9F;
            float amp = BEEUtility.getThaumaturgyMultiplier(attacker.method_6047());
            // Both soak times are read before the increase below, so the bonus and boost use the
            // values from before this hit.
            long targetWetTime = EntityData.getDataLongValue(entity, "remainingSoakedTime");
            long attackerWetTime = EntityData.getDataLongValue(attacker, "remainingSoakedTime");
            if (isAttackCharged) {
                // Each charged hit adds level*50*amp ticks, which is 100 at level 2 with amp 1;
                // past 900 the total is clamped to exactly 900.
                long additionalTimer = (long) (level * 50 * amp);
                if (targetWetTime + additionalTimer <= 900L) {
                    EntityData.addExistingDataValue(entity, "remainingSoakedTime", additionalTimer);
                } else {
                    EntityData.setLongDataValue(entity, "remainingSoakedTime", 900L);
                }
            }
            if (entity.method_29503()) {
                if (isAttackCharged){
                    BuffData.apply(entity, attacker, Buffs.EXPOSED, 80, level);
                }
                // targetWetTime / 900L is long division, so the factor stays 0.25 below 900 ticks
                // and becomes 1 at 900. A full level 2 hit therefore adds 1.5 or 6.0.
                value += 3.0F * level * cooldown * Math.min(targetWetTime / 900L + 0.25F,1F);
            }
            // The boost is 0, level or 2*level; each unit removes 30 from method_5669 and adds
            // 0.25 of downward velocity.
            int boost = attackerWetTime > 0 ? level : 0;
            boost += targetWetTime > 0 ? level : 0;
            if (!entity.method_6094() && isAttackCharged) {
                // The value is subtracted only when enough remains, so this step never drives it
                // below zero.
                if (entity.method_5669() >= boost * 30){
                    entity.method_5855((entity.method_5669() - (boost * 30)));
                }
                if (entity.method_5869()) {
                    entity.method_18799(entity.method_18798().method_1031(0, -(boost * 0.25),0));
                    entity.field_6007 = true;
                }
            }
        }
        return value;
    }

    @Override
    public int method_8183() {
        return 2;
    }

    @Override
    public String getRegistryName() {
        return "water_aspect";
    }
}
