package net.telviria.rikka.enchantedlib.util;

import com.google.common.collect.Maps;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_3218;
import net.telviria.rikka.enchantedlib.buffs.Buff;
import net.telviria.rikka.enchantedlib.buffs.BuffInstance;
import net.telviria.rikka.enchantedlib.buffs.Buffs;
import net.telviria.rikka.enchantedlib.interfaces.mixins.ILivingEntity;

/**
 *
 * This class handles data saving for enchantments.
 *
 */

@SuppressWarnings("unused")
public class EntityData {

    /**
     * Key strings for the per-entity values registered in loadAllDatas.
     */
    public static class DataRegistries {


        /**
         * The time in ticks since last attacked. It is -1 by default, to check if
         * an entity has been hit before, by checking if its value above or equal to 0.
         */
        public static final String TIME_SINCE_LAST_DAMAGE_TAKEN = "timeSinceLastAttacked";

        /**
         * The time in ticks since existing. It is initially 0.
         */
        public static final String TIME_SINCE_EXISTED = "timeSinceExisted";

        /**
         * The remaining barrier hit count.
         */
        public static final String REMAINING_BARRIER_HIT_COUNT = "remainingBarrierHitCount";

        public static final String REMAINING_EXTRA_JUMP_COUNT = "remainingExtraJumpCount";
        public static final String REMAINING_SOAKED_TIME = "remainingSoakedTime";
        public static final String REMAINING_WIND_WOBBLE_TIME = "remainingWindWobbleDuration";

    }


    public static class BuffRegistries {

        /**
         * The key that any buff data is linked to.
         */
        public static final String BUFF = "ActiveBuffs";

        /**
         * Created when the class loads, but lookups by name only find it after loadAllBuffs
         * has put it in REGISTERED_BUFFS.
         */
        public static final Buff BURNMARK = Buffs.BURNMARK;
        /**
         * Keyed by getName(). onBuffRead resolves saved ids through this map, so every buff must
         * be registered before any entity data is read.
         */
        public static final Map<String, Buff> REGISTERED_BUFFS = Maps.newHashMap();

        /**
         * This registers a buff.
         *
         * @param buff The buff.
         */
        public static void registerBuff(Buff buff) {
            // Registering another buff with the same name replaces the earlier one.
            REGISTERED_BUFFS.put(buff.getName(), buff);
        }

        /**
         * Registers the built-in buffs only when none is registered yet, so repeat calls do nothing.
         */
        public static void loadAllBuffs() {
            if (REGISTERED_BUFFS.isEmpty()) {
                registerBuff(BURNMARK);
                registerBuff(Buffs.INVULNERABILITY);
                registerBuff(Buffs.EXPOSED);
                registerBuff(Buffs.CORROSION);
                registerBuff(Buffs.FROSTED);
                registerBuff(Buffs.BLEEDING);
            }
        }

        /**
         * Appends the given buff to the active buff list of the nbt.
         *
         * @param nbt  The nbt of the living entity.
         * @param buff The buff that's being saved.
         */
        public static void onBuffSave(class_2487 nbt, BuffInstance buff) {
            class_2499 nbtList;
            // Appends to any list already stored under BUFF. Saving the same buff twice stores two
            // entries, and on read the later entry replaces the earlier one in the map.
            if (nbt.method_10545(BUFF))
                nbtList = nbt.method_10554(BUFF, 10);
            else
                nbtList = new class_2499();
            class_2487 toAdd = new class_2487();
            // The inflicter is stored only by UUID. It is written only when one is set.
            if (buff.getInflicter() != null) toAdd.method_25927("Inflicter",
                    buff.getInflicter().method_5667());
            // No need to include name as the id is the name
            toAdd.method_10582("id", buff.getBuff().getName());
            toAdd.method_10569("duration", buff.getDuration());
            toAdd.method_10569("level", buff.getLevel());
            nbtList.add(toAdd);
            nbt.method_10566(BUFF, nbtList);
        }

        /**
         * Fills the map with active buffs and their corresponding buff instance data.
         *
         * @param map   The buff map inside the ILivingEntity.
         * @param nbt   The nbt holding the buff list.
         * @param world The world. Used to look up the inflicter by its UUID.
         */
        public static void onBuffRead(Map<String, BuffInstance> map, class_2487 nbt, class_1937 world) {
            // Reads with element type 10, matching what onBuffSave writes.
            class_2499 buffs = nbt.method_10554(BUFF, 10);
            for (int i = 0; i < buffs.size(); i++) {
                class_2487 nbtBuff = buffs.method_10602(i);
                int duration = nbtBuff.method_10550("duration");
                int level = nbtBuff.method_10550("level");
                String name = nbtBuff.method_10558("id");
                class_1309 inflicter = null;
                Buff buff = REGISTERED_BUFFS.get(name);
                // An id with no registered buff (renamed or removed) is skipped.
                if (buff == null) continue;
                // An inflicter is resolved only on a class_3218 world, and only if the UUID
                // matches a class_1309 found there. Otherwise the instance is kept without an
                // inflicter.
                if (world instanceof class_3218 sw && nbtBuff.method_25928("Inflicter")) {
                    UUID uuid = nbtBuff.method_25926("Inflicter");
                    class_1297 entity = sw.method_14190(uuid);
                    if (entity instanceof class_1309 le) {
                        inflicter = le;
                    }
                }
                BuffInstance instance = new BuffInstance(buff, duration, level);
                if (inflicter != null) instance.setInflicter(inflicter);
                // Keyed by buff name, so a later entry with the same id overwrites an earlier one.
                map.put(instance.getBuff().getName(), instance);
            }
        }

        public static void tick(class_1309 e) {
            ILivingEntity entity = (ILivingEntity) e;
            // A copy of the values is walked, so a buff's tick can give its bearer another buff
            // (bleeding damage running Resilience) without a ConcurrentModificationException.
            for (BuffInstance instance : new ArrayList<>(entity.getBuffs$EnchantedLib().values())) {
                instance.tick(e);
                // Removal happens after tick, so an instance whose duration reaches zero still
                // gets that tick.
                if (instance.getDuration() <= 0) entity.getBuffs$EnchantedLib().remove(instance.getBuff().getName());
            }
        }

    }


    /**
     * Maps each key to its type and default value. The defaults go into new entities through
     * onFirstLoad and into saves through onDataMissingSave.
     */
    public static final Map<String, Pair<DataType, Object>> REGISTERED_DATA = new HashMap<>();

    public static void loadAllDatas() {
        if (!REGISTERED_DATA.isEmpty()) return;
        // Defaults to -1 so that a value of 0 or more means the entity has been hit.
        registerLongData(DataRegistries.TIME_SINCE_LAST_DAMAGE_TAKEN, -1);
        registerLongData(DataRegistries.TIME_SINCE_EXISTED, 0);
        registerIntegerData(DataRegistries.REMAINING_BARRIER_HIT_COUNT, 0);
        registerIntegerData(DataRegistries.REMAINING_EXTRA_JUMP_COUNT, 0);
        registerLongData(DataRegistries.REMAINING_SOAKED_TIME, 0L);
        registerLongData(DataRegistries.REMAINING_WIND_WOBBLE_TIME, 0L);
    }

    /**
     * Data types.
     *
     * @see EntityData
     */
    public enum DataType {

        INT,
        LONG,
        BOOLEAN,
        FLOAT,
        DOUBLE,
        SHORT,
        BYTE

    }

    /**
     * @param id The temp key id
     * @param defaultValue The int value
     */
    public static void registerIntegerData(String id, int defaultValue) {
        // The stored default must be the boxed type matching the DataType. onDataMissingSave casts
        // by that type and throws ClassCastException on a mismatch.
        REGISTERED_DATA.put(id, Pair.of(DataType.INT, defaultValue));
    }

    /**
     * @param id The temp key id
     * @param defaultValue The long value
     */
    public static void registerLongData(String id, long defaultValue) {
        REGISTERED_DATA.put(id, Pair.of(DataType.LONG, defaultValue));
    }

    /**
     * @param id The temp key id
     * @param defaultValue The float value
     */
    public static void registerFloat(String id, float defaultValue) {
        REGISTERED_DATA.put(id, Pair.of(DataType.FLOAT, defaultValue));
    }

    /**
     * @param id The temp key id
     * @param defaultValue The boolean value.
     */
    public static void registerBoolean(String id, boolean defaultValue) {
        REGISTERED_DATA.put(id, Pair.of(DataType.BOOLEAN, defaultValue));
    }

    /**
     * @param id The temp key id
     * @param defaultValue The double value.
     */
    public static void registerDouble(String id, double defaultValue) {
        REGISTERED_DATA.put(id, Pair.of(DataType.DOUBLE, defaultValue));
    }

    /**
     * @param id The temp key id
     * @param defaultValue The short value.
     */
    public static void registerShort(String id, short defaultValue) {
        REGISTERED_DATA.put(id, Pair.of(DataType.SHORT, defaultValue));
    }

    /**
     * @param id The temp key id
     * @param defaultValue The byte value.
     */
    public static void registerByte(String id, byte defaultValue) {
        REGISTERED_DATA.put(id, Pair.of(DataType.BYTE, defaultValue));
    }

    private static final class_2487 getInnerNBT(class_2487 nbt) {
        return nbt.method_10562("notenoughenchantments");
    }

    /**
     * Saving enchantment data according to the map. Refactor to suite your needs.
     *
     * @param nbt  The input nbt, usually the getInnerNBT one.
     * @param pair The data pair that contains the data key and its value.
     */
    public static void onDataSave(class_2487 nbt, Pair<String, Object> pair) {
        // Dispatches on the runtime boxed type of the value. A value of any other type is skipped
        // without being written.
        if (pair.getSecond() instanceof Integer i) {
            nbt.method_10569(pair.getFirst(), i);
        } else if (pair.getSecond() instanceof Long l) {
            nbt.method_10544(pair.getFirst(), l);
        } else if (pair.getSecond() instanceof Float f) {
            nbt.method_10548(pair.getFirst(), f);
        } else if (pair.getSecond() instanceof Boolean b) {
            nbt.method_10556(pair.getFirst(), b);
        } else if (pair.getSecond() instanceof Double d) {
            nbt.method_10549(pair.getFirst(), d);
        } else if (pair.getSecond() instanceof Short s) {
            nbt.method_10575(pair.getFirst(), s);
        } else if (pair.getSecond() instanceof Byte by) {
            nbt.method_10567(pair.getFirst(), by);
        }
    }

    /**
     * Writes the default value of every registered data entry missing from the nbt.
     */
    public static void onDataMissingSave(class_2487 nbt) {
        // Writes defaults only for keys absent from nbt. Values already present are left as they
        // are.
        REGISTERED_DATA.forEach((key, pair) -> {
            if (!nbt.method_10545(key)) {
                switch (pair.getFirst()) {
                    case INT -> nbt.method_10569(key, (Integer) pair.getSecond());
                    case FLOAT -> nbt.method_10548(key, (Float) pair.getSecond());
                    case LONG -> nbt.method_10544(key, (Long) pair.getSecond());
                    case BOOLEAN -> nbt.method_10556(key, (Boolean) pair.getSecond());
                    case DOUBLE -> nbt.method_10549(key, (Double) pair.getSecond());
                    case SHORT -> nbt.method_10575(key, (Short) pair.getSecond());
                    case BYTE -> nbt.method_10567(key, (Byte) pair.getSecond());
                }
            }
        });
    }

    /**
     * Decrements this int/long value by 1.
     * THIS DOES NOT CHECK IF IT IS 0!!!
     *
     * @param living Decrement the data for this living entity.
     * @param name   Decrement the data with this name.
     */
    public static void decrementDataValue(class_1309 living, String name) {
        // There is no lower bound. Integer.MIN_VALUE - 1 wraps to Integer.MAX_VALUE. A missing
        // value or one that is neither int nor long is left unchanged.
        ILivingEntity entity = (ILivingEntity) living;
        Object obj = entity.getEntityData$EnchantedLib().get(name);
        if (obj instanceof Integer i) entity.getEntityData$EnchantedLib().put(name, i - 1);
        else if (obj instanceof Long l) entity.getEntityData$EnchantedLib().put(name, l - 1);
    }

    /**
     * Increments this int/long value by 1.
     *
     * @param living Increment the data for this living entity.
     * @param name   Increment the data with this name.
     */
    public static void incrementDataValue(class_1309 living, String name) {
        ILivingEntity entity = (ILivingEntity) living;
        Object obj = entity.getEntityData$EnchantedLib().get(name);
        // Overflow wraps, e.g. Integer.MAX_VALUE + 1 becomes Integer.MIN_VALUE. A missing value or
        // one of another type is left unchanged.
        if (obj instanceof Integer i) setIntDataValue(living, name, i + 1);
        else if (obj instanceof Long l) setLongDataValue(living, name, l + 1);
    }

    /**
     * Lowers an int/long value by one, but not below minValue (same boxed type as the value).
     */
    public static void decrementDataValue(class_1309 living, String name, Object minValue) {
        Object obj = ((ILivingEntity) living).getEntityData$EnchantedLib().get(name);
        if (obj instanceof Integer i && i > (int) minValue) setIntDataValue(living, name, i - 1);
        else if (obj instanceof Long l && l > (long) minValue) setLongDataValue(living, name, l - 1);
    }

    /**
     * Raises an int/long value by one, but not above maxValue (same boxed type as the value).
     */
    public static void incrementDataValue(class_1309 living, String name, Object maxValue) {
        Object obj = ((ILivingEntity) living).getEntityData$EnchantedLib().get(name);
        if (obj instanceof Integer i && i < (int) maxValue) setIntDataValue(living, name, i + 1);
        else if (obj instanceof Long l && l < (long) maxValue) setLongDataValue(living, name, l + 1);
    }

    /**
     * Adds data to the stored int/long value when both have the same boxed type.
     */
    public static void addExistingDataValue(class_1309 living, String name, Object data) {
        Object obj = ((ILivingEntity) living).getEntityData$EnchantedLib().get(name);
        if (obj instanceof Integer i && data instanceof Integer d) setIntDataValue(living, name, i + d);
        else if (obj instanceof Long l && data instanceof Long d) setLongDataValue(living, name, l + d);
    }

    /**
     * Sets the value.
     *
     * @param living Set the INT data for this living entity.
     * @param name   Set the INT data with this name.
     * @param value  Set the INT data to this value.
     */
    public static void setIntDataValue(class_1309 living, String name, int value) {
        ILivingEntity entity = (ILivingEntity) living;
        entity.getEntityData$EnchantedLib().put(name, value);
    }

    /**
     * Sets the value.
     *
     * @param living Set the LONG data for this living entity.
     * @param name   Set the LONG data with this name.
     * @param value  Set the LONG data to this value.
     */
    public static void setLongDataValue(class_1309 living, String name, long value) {
        ILivingEntity entity = (ILivingEntity) living;
        entity.getEntityData$EnchantedLib().put(name, value);
    }

    /**
     * Sets the value.
     *
     * @param living Set the FLOAT data for this living entity.
     * @param name   Set the FLOAT data with this name.
     * @param value  Set the FLOAT data to this value.
     */
    public static void setFloatDataValue(class_1309 living, String name, float value) {
        ILivingEntity entity = (ILivingEntity) living;
        entity.getEntityData$EnchantedLib().put(name, value);
    }

    /**
     * Sets the value.
     *
     * @param living Set the BOOLEAN data for this living entity.
     * @param name   Set the BOOLEAN data with this name.
     * @param value  Set the BOOLEAN data to this value.
     */
    public static void setBooleanDataValue(class_1309 living, String name, boolean value) {
        ILivingEntity entity = (ILivingEntity) living;
        entity.getEntityData$EnchantedLib().put(name, value);
    }

    /**
     * Gets the int value, and 0 if null.
     *
     * @param living Get the INT data for this living entity.
     * @param name   Get the INT data with this name.
     */
    public static int getDataIntValue(class_1309 living, String name) {
        ILivingEntity entity = (ILivingEntity) living;
        // Only a missing or null value gives the default. A value of another boxed type, such as a
        // Long, throws ClassCastException on the cast below. The same holds for every getter here.
        if (entity.getEntityData$EnchantedLib().get(name) == null) return 0;
        return (int) entity.getEntityData$EnchantedLib().get(name);
    }

    /**
     * Gets the float value, and 0.0F if null.
     *
     * @param living Get the FLOAT data for this living entity.
     * @param name   Get the FLOAT data with this name.
     */
    public static float getDataFloatValue(class_1309 living, String name) {
        ILivingEntity entity = (ILivingEntity) living;
        if (entity.getEntityData$EnchantedLib().get(name) == null) return 0.0F;
        return (float) entity.getEntityData$EnchantedLib().get(name);
    }

    /**
     * Gets the long value, and 0 if null.
     *
     * @param living Get the LONG data for this living entity.
     * @param name   Get the LONG data with this name.
     */
    public static long getDataLongValue(class_1309 living, String name) {
        ILivingEntity entity = (ILivingEntity) living;
        if (entity.getEntityData$EnchantedLib().get(name) == null) return 0L;
        return (long) entity.getEntityData$EnchantedLib().get(name);
    }

    /**
     * Gets the boolean value, and false if null.
     *
     * @param living Get the BOOLEAN data for this living entity.
     * @param name   Get the BOOLEAN data with this name.
     */
    public static boolean getDataBooleanValue(class_1309 living, String name) {
        ILivingEntity entity = (ILivingEntity) living;
        if (entity.getEntityData$EnchantedLib().get(name) == null) return false;
        return (boolean) entity.getEntityData$EnchantedLib().get(name);
    }

    /**
     * Gets the double value, and 0.0D if null.
     *
     * @param living Get the DOUBLE data for this living entity.
     * @param name   Get the DOUBLE data with this name.
     */
    public static double getDataDoubleValue(class_1309 living, String name) {
        ILivingEntity entity = (ILivingEntity) living;
        if (entity.getEntityData$EnchantedLib().get(name) == null) return 0.0D;
        return (double) entity.getEntityData$EnchantedLib().get(name);
    }

    /**
     * Gets the short value, and 0 if null.
     *
     * @param living Get the SHORT data for this living entity.
     * @param name   Get the SHORT data with this name.
     */
    public static short getDataShortValue(class_1309 living, String name) {
        ILivingEntity entity = (ILivingEntity) living;
        if (entity.getEntityData$EnchantedLib().get(name) == null) return 0;
        return (short) entity.getEntityData$EnchantedLib().get(name);
    }

    /**
     * Gets the byte value, and 0 if null.
     *
     * @param living Get the BYTE data for this living entity.
     * @param name   Get the BYTE data with this name.
     */
    public static byte getDataByteValue(class_1309 living, String name) {
        ILivingEntity entity = (ILivingEntity) living;
        if (entity.getEntityData$EnchantedLib().get(name) == null) return 0;
        return (byte) entity.getEntityData$EnchantedLib().get(name);
    }

    /**
     * Loading enchantment data according to the map. Refactor to suite your needs.
     */
    public static void onDataRead(class_1309 living, class_2487 nbt) {
        // Only keys present in nbt are overwritten. Other entries keep their current values, so
        // onFirstLoad must run first for the defaults to apply.
        ILivingEntity entity = (ILivingEntity) living;
        REGISTERED_DATA.forEach((data, pair) -> {
            switch (pair.getFirst()) {
                case INT -> {
                    // Reads with the registered type, so the value in the map has the boxed type
                    // the typed getters expect.
                    if (nbt.method_10545(data)) entity.getEntityData$EnchantedLib().put(data, nbt.method_10550(data));
                }
                case FLOAT -> {
                    if (nbt.method_10545(data)) entity.getEntityData$EnchantedLib().put(data, nbt.method_10583(data));
                }
                case LONG -> {
                    if (nbt.method_10545(data)) entity.getEntityData$EnchantedLib().put(data, nbt.method_10537(data));
                }
                case BOOLEAN -> {
                    if (nbt.method_10545(data)) entity.getEntityData$EnchantedLib().put(data, nbt.method_10577(data));
                }
                case DOUBLE -> {
                    if (nbt.method_10545(data)) entity.getEntityData$EnchantedLib().put(data, nbt.method_10574(data));
                }
                case SHORT -> {
                    if (nbt.method_10545(data)) entity.getEntityData$EnchantedLib().put(data, nbt.method_10568(data));
                }
                case BYTE -> {
                    if (nbt.method_10545(data)) entity.getEntityData$EnchantedLib().put(data, nbt.method_10571(data));
                }
            }
        });
    }

    /**
     * Saves the default values if the entity data is being read for the first time.
     *
     * @param map The empty EntityData map.
     */
    public static void onFirstLoad(Map map) {
        // If this is skipped, absent keys read as the getter fallback. For example,
        // TIME_SINCE_LAST_DAMAGE_TAKEN would read 0 instead of -1, as if the entity had been hit.
        REGISTERED_DATA.forEach((data, pair) -> {
            // The defaults are immutable boxed values, so every entity's map can share the same
            // instances.
            map.put(data, pair.getSecond());
        });
    }

}
