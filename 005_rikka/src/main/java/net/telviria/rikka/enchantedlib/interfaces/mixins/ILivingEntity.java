/*
 * Accessors for two per-entity string-keyed maps: one holding custom data values, the other
 * holding BuffInstance entries.
 */
package net.telviria.rikka.enchantedlib.interfaces.mixins;

import java.util.Map;

import net.telviria.rikka.enchantedlib.buffs.BuffInstance;

/**
 * Extends {@link net.minecraft.class_1309}
 *
 */
public interface ILivingEntity
{
    Map<String, Object> getEntityData$EnchantedLib();
    Map<String, BuffInstance> getBuffs$EnchantedLib();
}
