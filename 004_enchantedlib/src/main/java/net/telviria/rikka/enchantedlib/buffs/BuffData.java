package net.telviria.rikka.enchantedlib.buffs;

import net.minecraft.class_1309;
import net.telviria.rikka.enchantedlib.interfaces.mixins.ILivingEntity;

import org.jetbrains.annotations.Nullable;

/**
 * Applies and looks up the buffs an entity carries (kept in its ILivingEntity buff map).
 */
public class BuffData {

    /**
     * Applying a buff to an entity, or refreshing it if already present.
     *
     * @param living     The living entity (the afflicted one)
     * @param inflicter The inflicter
     * @param buff      The buff
     * @param duration  The duration (INT)
     * @param level     The level
     */
    public static void apply(class_1309 living,
                             @Nullable class_1309 inflicter,
                             Buff buff,
                             int duration,
                             int level) {
        ILivingEntity e = (ILivingEntity) living;
        // A buff is identified by name, so any Buff equal by name refreshes the existing
        // instance.
        if (hasBuff(living, buff)) {
            BuffInstance instance = e.getBuffs$EnchantedLib().get(buff.getName());
            // A higher level replaces both level and duration, even if the new duration is
            // shorter. For example, level 1 with 200 left, then applying level 2 for 50,
            // leaves level 2 with 50.
            if (level > instance.getLevel()) {
                instance.setLevel(level);
                instance.setDuration(duration);
            } else {
                // At the same or a lower level, the level is kept. With refresh-increase,
                // durations add (100 left + 60 gives 160). Without it, the longer of the two
                // is kept (100 left, 60 applied, stays 100).
                if (buff.shouldRefreshIncreaseDuration()) {
                    instance.setDuration(instance.getDuration() + duration);
                } else if (instance.getDuration() < duration) instance.setDuration(duration);
            }
        } else {
            // New buffs with a negative level or a non-positive duration are ignored. A
            // refresh never changes the stored inflicter.
            if (level >= 0 && duration > 0) {
                BuffInstance instance = new BuffInstance(buff, duration, level);
                instance.setInflicter(inflicter);
                e.getBuffs$EnchantedLib().put(buff.getName(), instance);
                // Called only after the instance is in the map, so hasBuff is already true
                // inside onFirstTick.
                instance.onFirstTick(living);
            }
        }
    }

    /**
     * Checking if the entity has such buff.
     *
     * @param living The living entity.
     * @param buff  The buff.
     * @return True if it has such name inside the map.
     */
    public static boolean hasBuff(class_1309 living, Buff buff) {
        ILivingEntity e = (ILivingEntity) living;
        return e.getBuffs$EnchantedLib().get(buff.getName()) != null;
    }

    /**
     * @return The level of the entity's instance of this buff, or -1 if it has none.
     */
    public static int getBuffLevel(class_1309 living, Buff buff) {
        BuffInstance instance = ((ILivingEntity) living).getBuffs$EnchantedLib().get(buff.getName());
        return instance == null ? -1 : instance.getLevel();
    }
}
