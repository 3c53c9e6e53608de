/*
 * Defines the registry key enchantedlib:corrosion for a DamageType, which DataGeneration adds to a
 * damage-type tag.
 */
package net.telviria.rikka.enchantedlib.util;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

public class EnchantedDamageTypes {
    public static final ResourceKey<DamageType> CORROSION = ResourceKey.m_135785_(Registries.f_268580_, Constants.identifier("corrosion"));
}
