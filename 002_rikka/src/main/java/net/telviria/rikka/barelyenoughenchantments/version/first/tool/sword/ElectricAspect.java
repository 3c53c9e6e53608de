/*
 * Defines an ultra-rare sword aspect whose static hook adds a bonus to value that scales with
 * level, attack charge and how soaked the target is. The soak is read from the
 * "remainingSoakedTime" entity data, which WaterAspect fills up to 900. Fully soaked targets get
 * stacked multipliers and, on a charged hit that passes the world checks and a random roll, a
 * lightning entity spawned at their position. Targets with no soak at all may instead get an
 * explosion on a charged hit, and the caller receives the raised value as the new damage.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.tool.sword;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1310;
import net.minecraft.class_1538;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1892;
import net.minecraft.class_1922;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_5362;
import net.telviria.rikka.barelyenoughenchantments.BEEEnchantmentsRegistry;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.barelyenoughenchantments.util.BEEUtility;
import net.telviria.rikka.enchantedlib.core.tool.weapon.SwordEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.UltraRare;
import net.telviria.rikka.enchantedlib.interfaces.vanilla.variants.Aspect;
import net.telviria.rikka.enchantedlib.util.EntityData;

public class ElectricAspect extends SwordEnchantment implements UltraRare, Aspect {

    public ElectricAspect() {
        super(class_1887.class_1888.field_9091);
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
        return "electric_aspect";
    }

    public static float onEnchantmentEffect(class_1309 attacker, class_1309 entity, float orig, float value, float unmodified, float cooldown) {
        int level = class_1890.method_8225(BEEEnchantmentsRegistry.ELECTRIC_ASPECT, attacker.method_6047());
        if (level > 0) {
            class_1937 world = attacker.method_37908();
            boolean isAttackCharged = cooldown > 0.9f;
            float amp = BEEUtility.getThaumaturgyMultiplier(attacker.method_6047());
            long targetWetTime = EntityData.getDataLongValue(entity, "remainingSoakedTime");
            // wetPercent maps the soak over 900 linearly onto 0.2 to 1.0, then is squared and
            // remapped again. For example, 450 ticks gives 0.6, squared 0.36, then remapped 0.488.
            float wetPercent = ((float) targetWetTime / 900) * 0.8f + 0.2f;
            // The raw ratio is kept separately so that zero soak can be told apart from the 0.2
            // floor in wetPercent.
            float actualWetPercent = ((float) targetWetTime / 900);
            wetPercent= wetPercent * wetPercent;
            wetPercent = wetPercent * 0.8f + 0.2f;
            // The base bonus is 0.8 × cooldown × level. Level 2 at full charge gives 1.6, which at
            // 450 ticks of soak becomes 1.6 × 0.488 ≈ 0.78.
            float bonus = 0.8f * cooldown * level;
            bonus *= wetPercent;
            // When method_5999 is true, only the class_1310.field_6292 group gets ×1.5 and is
            // treated as fully soaked. When it is false, the ×1.5 applies unconditionally.
            if (entity.method_5999()) {
                if (entity.method_6046() == class_1310.field_6292) {
                    bonus *= 1.5f;
                    wetPercent = 1.0f;
                    actualWetPercent = 1.0f;
                }
            } else {
                bonus *= 1.5f;
            }
            // This exact float comparison is reached through the forced 1.0 above or through a
            // soak high enough to map to 1.0. It adds another ×1.5.
            if (Float.compare(wetPercent, 1.0f) == 0) {
                bonus *= 1.5f;
                if (world.method_8311(entity.method_24515())) {
                    if (world.method_8546()) {
                        // The chance is 0.1 × level × multiplier and needs a charged attack; level
                        // 2 at multiplier 1 gives 20 percent. The extra ×1.5 applies even when
                        // method_5883 returns null.
                        if (world.method_8409().method_43057() < 0.1f * level * amp && isAttackCharged) {
                            class_1538 lightningEntity = class_1299.field_6112.method_5883(world);
                            if (lightningEntity != null) {
                                lightningEntity.method_29495(class_243.method_24955(entity.method_24515()));
                                // Only a class_3222 attacker is passed to method_6961; any other
                                // attacker passes null.
                                lightningEntity.method_6961(attacker instanceof class_3222 ? (class_3222) attacker : null);
                                world.method_8649(lightningEntity);
                            }
                            bonus *= 1.5f;
                        }
                    }
                }
            } else {
                if (isAttackCharged) {
                    // The explosion branch requires zero raw soak, a charged attack and
                    // method_8608 returning false, followed by a 50 percent roll.
                    if (Float.compare(actualWetPercent, 0.0f) == 0) {
                        if (!world.method_8608()) {
                            if (world.method_8409().method_43057() < 0.5f) {
                                // explosion that destroys no blocks
                                class_5362 behavior = new class_5362() {
                                    @Override
                                    public boolean method_29554(class_1927 explosion, class_1922 world, class_2338 pos, class_2680 state, float power) {
                                        return false;
                                    }

                                };
                                bonus *= 1.75f;
                                // This adds level × 60 to the target's method_20802 value, for
                                // example 120 at level 2.
                                entity.method_20803(entity.method_20802() + level * 60);
                                // The power is level / 2 + 0.5f, and the integer division happens
                                // first: level 1 gives 0.5 and level 2 gives 1.5. The explosion is
                                // centred half the target's method_17682 above its method_23318
                                // coordinate.
                                world.method_46407(attacker, world.method_48963().method_48809(), behavior, new class_243(entity.method_23317(), ((entity.method_17682() / 2.0) + entity.method_23318()), entity.method_23321()), level / 2 + 0.5f, false, class_1937.class_7867.field_40890);
                            }
                        }
                    }
                }
            }
            // All the multipliers stack on the bonus before it is added once, so a fully soaked
            // field_6292 target struck by lightning gets 1.6 × 1.5 × 1.5 × 1.5 = 5.4 at level 2.
            value += bonus;
        }
        return value;
    }

    @Override
    public boolean isDisabled() {
        return BEEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }
}
