package net.telviria.rikka.enchantedlib.buffs;

import com.mojang.datafixers.util.Pair;

import net.minecraft.class_1282;
import net.minecraft.class_1309;

/**
 * The Buff class.
 */

public class Buff {

    private final String id;
    private final boolean isDebuff;
    private final boolean isRefreshDurationIncreased;

    /**
     * Constructor for a Debuff effect. Simply {@code new (test, true, true)}.
     *
     * @param id The name. Should never be changed
     */
    public Buff(String id) {
        // A one-argument Buff is a debuff whose refresh adds to the remaining duration.
        this(id, true);
    }

    /**
     * Constructor for a Buff or Debuff effect. Simply {@code new (test, isDebuff, true)}
     * With this constructor {@code isRefreshDurationIncreased} is set {@literal true} by default.
     *
     * @param id     The name. Should never be changed
     * @param isDebuff Whether it's a Buff or a Debuff.
     */
    public Buff(String id, boolean isDebuff) {
        this(id, isDebuff, true);
    }

    /**
     * Full blown constructor.
     *
     * @param id                         The name. Should never be changed.
     * @param isDebuff                   Whether it's a Buff or a Debuff.
     * @param isRefreshDurationIncreased Whether the duration increases when the buff is refreshed.
     */
    public Buff(String id, boolean isDebuff, boolean isRefreshDurationIncreased) {
        this.id = id;
        this.isDebuff = isDebuff;
        this.isRefreshDurationIncreased = isRefreshDurationIncreased;
    }

    /**
     * Compares buffs by name.
     *
     * @param obj the other object.
     * @return Whether they're equal or not.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Buff) {
            Buff other = (Buff) obj;
            return getName().equals(other.getName());
        } else {
            return false;
        }
    }

    public boolean isDebuff() {
        return isDebuff;
    }

    public boolean isBuff() {
        return !isDebuff;
    }

    /**
     * @return {@code true} if the duration increases. Default is true.
     */
    public boolean shouldRefreshIncreaseDuration() {
        return isRefreshDurationIncreased;
    }

    public String getName() {
        return id;
    }

    /**
     * Empty hooks. Subclasses override them; BuffInstance calls them.
     */
    public void tick(class_1309 afflicted, int duration, int level) {
    }

    public void onFirstTick(class_1309 afflicted, int level) {
    }

    public void onLastTick(class_1309 afflicted, int level) {
    }

    /**
     * Called for each active buff when its bearer was hit; returns the new duration and level.
     */
    public Pair<Integer, Integer> onAfflictedAttacked(class_1309 afflicted, class_1282 source, int duration, int level) {
        return Pair.of(duration, level);
    }

}
