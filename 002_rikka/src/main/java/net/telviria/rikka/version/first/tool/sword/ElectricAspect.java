/*
 * Adds bonus damage to a hit for a sword enchantment registered as "electric_aspect" (max level 2,
 * marked UltraRare). The static onEnchantmentEffect reads the target's "remainingSoakedTime" entry
 * from EntityData, the same key WaterAspect raises up to 900, and turns it into a wetness factor
 * that scales the bonus. A fully wet target gets an extra multiplier and, on a charged hit under
 * the right world conditions, a spawned class_1538 entity. A target with zero soak time may
 * instead get an explosion and a longer method_20803 timer.
 */
package net.telviria.rikka.version.first.tool.sword;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1310;
import net.minecraft.class_1538;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1922;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_5362;
import net.telviria.rikka.BEEEnchantmentsRegistry;
import net.telviria.rikka.enchantedlib.core.tool.weapon.SwordEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.UltraRare;
import net.telviria.rikka.enchantedlib.util.EntityData;
import net.telviria.rikka.util.BEEUtility;

public class ElectricAspect extends SwordEnchantment implements UltraRare {

    public ElectricAspect() {
        super(class_1887.class_1888.field_9091);
    }

    @Override
    public int method_8183() {
        return 2;
    }

    @Override
    public String getRegistryName() {
        return "electric_aspect";
    }

    public static float onEnchantmentEffect(class_1309 attacker, class_1309 entity, float orig, float value, float unmodified, float cooldown) {
        int level = class_1890.method_8225(BEEEnchantmentsRegistry.ELECTRIC_ASPECT, attacker.method_6047());
        if (level > 0) {
            class_1937 world = attacker.method_37908();
            boolean isAttackCharged = cooldown > 0.9F;
            float amp = BEEUtility.getThaumaturgyMultiplier(attacker.method_6047());
            long targetWetTime = EntityData.getDataLongValue(entity, "remainingSoakedTime");
            // Maps soaked time 0..900 onto 0.2..1.0 before squaring and rescaling: 0 ticks gives
            // 0.232, 450 gives 0.488 and 900 exactly 1.
            float wetPercent = ((float) targetWetTime / 900 * 0.8F) + 0.2F;
            // This is the unsquared ratio, read only to detect a zero soak time, and it exceeds 1
            // above 900 ticks.
            float actualWetPercent = ((float) targetWetTime / 900);
            wetPercent = wetPercent * wetPercent;
            wetPercent *= 0.8F;
            wetPercent += 0.2F;
            // The base bonus grows with charge and level: a full charge (cooldown 1) at level 2
            // gives 1.6, and at a soak of 450 that is multiplied by 0.488, giving about 0.78.
            float bonus = 0.8F * cooldown * level;
            bonus *= wetPercent;
            // If method_5999 is false the bonus is multiplied by 1.5. Otherwise group field_6292
            // gets the same 1.5 and is treated as fully wet, which forces the branch below.
            if (!entity.method_5999()) {
                bonus *= 1.5F;
            } else if (entity.method_6046() == class_1310.field_6292) {
                bonus *= 1.5F;
                wetPercent = 1;
                actualWetPercent = 1;
            }
            // The comparison is exact, so a soak of 899 ticks, which gives about 0.9986, misses
            // this branch.
            if (Float.compare(wetPercent, 1) == 0) {
                bonus *= 1.5F;
                // The class_1538 spawn needs all four conditions: method_8311 passes for the
                // target's position, method_8546 is true, a random roll falls below 0.1*level*amp
                // (0.2 at level 2 with amp 1), and the hit is charged. It also adds another 1.5x.
                if (world.method_8311(entity.method_24515()) && world.method_8546() && world.method_8409().method_43057() < (0.1F * level * amp) && isAttackCharged) {
                    class_1538 lightningEntity = class_1299.field_6112.method_5883(world);
                    if (lightningEntity != null) {
                        lightningEntity.method_29495(class_243.method_24955(entity.method_24515()));
                        // The owner is set only when the attacker is a class_3222; otherwise it is
                        // set to null.
                        lightningEntity.method_6961(attacker instanceof class_3222 ? (class_3222)attacker : null);
                        world.method_8649(lightningEntity);
                    }
                    bonus *= 1.5F;
                }
            } else if (isAttackCharged && Float.compare(actualWetPercent, 0) == 0 && !world.method_8608() && world.method_8409().method_43057() < 0.5F) {
                class_5362 behavior = new class_5362() {
                    public boolean method_29554(class_1927 explosion, class_1922 world, class_2338 pos, class_2680 state, float power) {
                        return false;
                    }
                };
                bonus *= 1.75F;
                // Adds level*60 to the current method_20802 value, which is 120 at level 2.
                entity.method_20803(entity.method_20802() + level * 60);
                // The explosion is centred at half the target's height above its base. The power
                // is level/2 in integer division plus 0.5, so 0.5 at level 1 and 1.5 at level 2.
                world.method_46407(attacker, world.method_48963().method_48809(), behavior, new class_243(entity.method_23317(), (entity.method_17682() / 2.0) + entity.method_23318(), entity.method_23321()), (level / 2) + 0.5F, false, class_1937.class_7867.field_40890);
            }
            // The multipliers compound before this line: a charged level 2 hit on a fully wet
            // target, with method_5999 true, a group other than field_6292 and the spawn, gives
            // 1.6*1.5*1.5 = 3.6.
            value += bonus;
        }
        return value;
    }
}
