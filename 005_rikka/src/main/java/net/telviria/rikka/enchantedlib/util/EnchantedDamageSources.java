/*
 * Holds a static corrosion DamageSource field and a factory method; the method ignores both
 * arguments and always returns null.
 */
package net.telviria.rikka.enchantedlib.util;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.LivingEntity;

public class EnchantedDamageSources {
    public static DamageSource corrosion;

    public static DamageSource corrosion(LivingEntity inflicter, DamageSources source) {
        return null;
    }
}
