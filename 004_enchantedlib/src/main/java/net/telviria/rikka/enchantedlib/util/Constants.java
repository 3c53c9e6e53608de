/*
 * Groups class_1304 values into fixed arrays, one per slot set, and holds entity data key strings.
 */
package net.telviria.rikka.enchantedlib.util;

import net.minecraft.class_1304;

public class Constants {

    /* -------- */
    /* HANDS, ALL THE HANDS */
    /* -------- */
    public static final class_1304[] HAND_MAIN_OFF = new class_1304[]{class_1304.field_6173, class_1304.field_6171};
    /**
     * HAND_MAIN_OFF above lists this array's constant first, followed by the one in HAND_OFF.
     */
    public static final class_1304[] HAND_MAIN = new class_1304[]{class_1304.field_6173};
    public static final class_1304[] HAND_OFF = new class_1304[]{class_1304.field_6171};
    public static final class_1304[] HEAD = new class_1304[]{class_1304.field_6169};
    public static final class_1304[] CHEST = new class_1304[]{class_1304.field_6174};
    public static final class_1304[] LEGS = new class_1304[]{class_1304.field_6172};
    public static final class_1304[] FEET = new class_1304[]{class_1304.field_6166};
    /**
     * Holds the same four constants as HEAD, CHEST, LEGS and FEET, in that order.
     */
    public static final class_1304[] ARMOR_SLOTS = new class_1304[]{class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};
    /**
     * values() returns a new array in enum declaration order, made once when the class loads.
     */
    public static final class_1304[] ALL = class_1304.values();


    /* -------- */
    /* ENTITY DATA, REGISTER THOSE VALUES */
    /* -------- */

    public static final String TIME_SINCE_LAST_DAMAGE_TAKEN = "timeSinceLastAttacked";
    /**
     * This key, the one above and the one below equal the matching keys in
     * EntityData.DataRegistries, so either constant reaches the same entity data entry.
     */
    public static final String TIME_SINCE_EXISTED = "timeSinceExisted";
    public static final String REMAINING_BARRIER_HIT_COUNT = "remainingBarrierHitCount";
}
