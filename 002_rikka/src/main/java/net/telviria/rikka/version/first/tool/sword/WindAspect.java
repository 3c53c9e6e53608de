/*
 * A sword enchantment registered as "wind_aspect", max level 2. Its hit hook reads the target's
 * "remainingWindWobbleDuration" EntityData entry and adds bonus damage scaled by that duration
 * when method_5809 is true and method_5753 is false. On charged hits it extends the duration, with
 * a floor of 150*level.
 */
package net.telviria.rikka.version.first.tool.sword;

import net.minecraft.class_1307;
import net.minecraft.class_1309;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.telviria.rikka.BEEEnchantmentsRegistry;
import net.telviria.rikka.enchantedlib.core.tool.weapon.SwordEnchantment;
import net.telviria.rikka.enchantedlib.util.EntityData;
import net.telviria.rikka.util.BEEUtility;

public class WindAspect extends SwordEnchantment {

    public WindAspect() {
        super(class_1887.class_1888.field_9088);
    }

    @Override
    public int method_8183() {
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
            // Maps 0..300 ticks onto 0.2..1.0 without clamping, so 150 gives 0.6 and 600 gives
            // 1.8.
            float fireBonusDamage = ((current / 300F) * 0.8F) + 0.2F;
            long extended = (long) (20 * level * amp);
            boolean isAttackCharged = cooldown > 0.9F;
            if (entity.method_5809() && !entity.method_5753()) {
                // This uses the duration from before this hit's extension; level 2 at 150 ticks
                // adds 1.5.
                value += 1.25F * fireBonusDamage * level;
            }
            if (isAttackCharged) {
                // The new duration is current+extended, but at least 150*level: at level 2 with
                // amp 1, 0 ticks become 300, while 290 ticks become 330.
                if (current + extended > 150 * level) {
                    EntityData.setLongDataValue(entity, "remainingWindWobbleDuration", current + extended);
                } else {
                    EntityData.setLongDataValue(entity, "remainingWindWobbleDuration", (150 * level));
                }
            }
            if (entity instanceof class_1307 && !entity.method_24828()) {
            }
        }
        return value;
    }
}
