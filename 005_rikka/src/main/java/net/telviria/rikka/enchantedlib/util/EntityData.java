/*
 * Keeps custom per-entity values and timed buffs for living entities, storing them in maps that
 * each entity exposes through ILivingEntity. Two registries drive this: REGISTERED_DATA maps each
 * key to a type tag and a default value, and BuffRegistries.REGISTERED_BUFFS maps buff names to
 * Buff objects. Both must be filled, through loadAllDatas and loadAllBuffs, before entities are
 * loaded or saved. onFirstLoad seeds an entity's map with the defaults, the typed getters, setters
 * and step helpers change it, and onDataSave, onDataMissingSave and onDataRead move values to and
 * from a CompoundTag. Buffs take the same path through onBuffSave, onBuffRead and the per-tick
 * tick method.
 */
package net.telviria.rikka.enchantedlib.util;

import com.google.common.collect.Maps;
import com.mojang.datafixers.util.Pair;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.telviria.rikka.enchantedlib.EnchantedLib;
import net.telviria.rikka.enchantedlib.buffs.Buff;
import net.telviria.rikka.enchantedlib.buffs.BuffInstance;
import net.telviria.rikka.enchantedlib.buffs.Buffs;
import net.telviria.rikka.enchantedlib.interfaces.mixins.ILivingEntity;

public class EntityData {
    /**
     * Type tag stored beside each registered default. onDataMissingSave and onDataRead switch on
     * it to pick the tag writer or reader, so it must match the boxed type of the default.
     */
    public enum DataType {
        INT, LONG, BOOLEAN, FLOAT, DOUBLE, SHORT, BYTE
    }

    /**
     * Evaluates to 15 * 60 = 900.
     */
    public static final long MAXIMUM_WET_TIME = 15 * 60;

    /**
     * String keys under which values live both in an entity's data map and in the saved tag.
     * Renaming a key changes the saved key, and onDataRead only reads registered keys, so values
     * stored under the old key are no longer read back.
     */
    public static class DataRegistries {
        public static final String TIME_SINCE_LAST_DAMAGE_TAKEN = "timeSinceLastAttacked";
        public static final String TIME_SINCE_EXISTED           = "timeSinceExisted";
        public static final String REMAINING_BARRIER_HIT_COUNT = "remainingBarrierHitCount";

        public static final String REMAINING_EXTRA_JUMP_COUNT = "remainingExtraJumpCount";

        public static final String REMAINING_SOAKED_TIME     = "remainingSoakedTime";
        public static final String REMAINING_WIND_WOBBLE_TIME = "remainingWindWobbleDuration";
    }

    public static class BuffRegistries {
        /**
         * Keyed by Buff.getName(). onBuffRead resolves saved ids through this map, so a buff must
         * be registered before any entity carrying it is read.
         */
        public static final Map<String, Buff> REGISTERED_BUFFS = Maps.newHashMap();

        /**
         * A second buff with the same name replaces the first.
         */
        public static void registerBuff(Buff buff) {
            REGISTERED_BUFFS.put(buff.getName(), buff);
        }

        /**
         * Registers the built-in buffs only when the map is empty, so repeat calls do nothing. If
         * any buff was registered through registerBuff first, the built-ins are skipped entirely.
         */
        public static void loadAllBuffs() {
            if (REGISTERED_BUFFS.isEmpty()) {
                registerBuff(Buffs.BURNMARK);
                registerBuff(Buffs.INVULNERABILITY);
                registerBuff(Buffs.EXPOSED);
                registerBuff(Buffs.CORROSION);
                registerBuff(Buffs.FROSTED);
                registerBuff(Buffs.BLEEDING);
            }
        }

        /**
         * Appends one entry for a single buff to the ActiveBuffs list, reusing the list already in
         * the tag, so calling it once per active buff builds the full list. Calling it twice for
         * the same buff writes a duplicate entry. Each entry holds the id (the buff name), the
         * duration, the level and, when present, the inflicter's UUID.
         */
        public static void onBuffSave(CompoundTag tag, BuffInstance buff) {
            ListTag nbtList;
            // 10 is the compound tag type
            if (tag.m_128441_("ActiveBuffs")) {
                nbtList = tag.m_128437_("ActiveBuffs", 10);
            } else {
                nbtList = new ListTag();
            }

            CompoundTag toAdd = new CompoundTag();

            // The inflicter is optional, and entries without it are read back with no inflicter.
            if (buff.getInflicter() != null) {
                toAdd.m_128362_("Inflicter", buff.getInflicter().m_20148_());
            }

            toAdd.m_128359_("id", buff.getBuff().getName());
            toAdd.m_128405_("duration", buff.getDuration());
            toAdd.m_128405_("level", buff.getLevel());
            nbtList.add(toAdd);

            // Stores the list back under ActiveBuffs, which covers the case where a new list was
            // created above.
            tag.m_128365_("ActiveBuffs", nbtList);
        }

        /**
         * Rebuilds buff instances from each ActiveBuffs entry and puts them into map keyed by buff
         * name, so when two entries share an id only the later one is kept.
         */
        public static void onBuffRead(Map<String, BuffInstance> map, CompoundTag tag, Level world) {
            ListTag buffs = tag.m_128437_("ActiveBuffs", 10);
            for (int i = 0; i < buffs.size(); i++) {
                CompoundTag nbt = buffs.m_128728_(i);

                int    duration          = nbt.m_128451_("duration");
                int    level             = nbt.m_128451_("level");
                String name              = nbt.m_128461_("id");
                LivingEntity inflicter = null;

                // Looks up the saved id among the registered buffs, so this depends on the
                // registry being filled before loading.
                Buff buff = REGISTERED_BUFFS.get(name);

                // Development-only logging of the resolved buff and of every registered name.
                if (FabricLoader.getInstance().isDevelopmentEnvironment()) {
                    EnchantedLib.LOGGER.info(buff + " -> buff");
                    REGISTERED_BUFFS.values().forEach(bb -> EnchantedLib.LOGGER.info(bb.getName()));
                }
                // An id with no registered buff (renamed or removed) is skipped.
                if (buff == null) continue;

                // the inflicter can only be resolved on the server side
                if (world instanceof ServerLevel serverLevel) {
                    // Even on the server the inflicter stays null when the UUID is absent, when no
                    // entity with it is found in this level, or when that entity is not a
                    // LivingEntity.
                    if (nbt.m_128403_("Inflicter")) {
                        UUID uuid = nbt.m_128342_("Inflicter");
                        Entity entity = serverLevel.m_8791_(uuid);
                        if (entity instanceof LivingEntity living) {
                            inflicter = living;
                        }
                    }
                }

                BuffInstance instance = new BuffInstance(buff, duration, level);
                if (inflicter != null) {
                    instance.setInflicter(inflicter);
                }

                // Keyed by the buff's own name, not by the stored id string.
                map.put(instance.getBuff().getName(), instance);
            }
        }

        /**
         * Advances every active buff on the entity with one call to BuffInstance.tick. Any buff
         * whose duration has then reached zero or below gets onLastTick and is removed.
         */
        public static void tick(LivingEntity living) {
            ILivingEntity entity = (ILivingEntity) living;
            Iterator<BuffInstance> iter = entity.getBuffs$EnchantedLib().values().iterator();
            // The explicit iterator lets entries be removed during the loop without a
            // ConcurrentModificationException.
            while (iter.hasNext()) {
                BuffInstance instance = iter.next();
                instance.tick(living);
                // Checked after tick, so a buff whose tick brings its duration to zero ends in the
                // same call.
                if (instance.getDuration() <= 0) {
                    instance.onLastTick(living);
                    iter.remove();
                }
            }
        }
    }

    /**
     * Maps each data key to its type tag and its default value. The default's boxed type (Integer,
     * Long and so on) is what onFirstLoad puts into each entity's map, and it decides which branch
     * the typed helpers take.
     */
    public static final Map<String, Pair<DataType, Object>> REGISTERED_DATA = new HashMap<>();

    /**
     * Registers the built-in keys only when the registry is empty, as loadAllBuffs does. The
     * last-damage timer defaults to -1 and the other values start at 0. They are registered as
     * Long or Integer, so each must be read with the matching getter.
     */
    public static void loadAllDatas() {
        if (REGISTERED_DATA.isEmpty()) {
            registerLongData(DataRegistries.TIME_SINCE_LAST_DAMAGE_TAKEN, -1L);
            registerLongData(DataRegistries.TIME_SINCE_EXISTED, 0L);
            registerIntegerData(DataRegistries.REMAINING_BARRIER_HIT_COUNT, 0);
            registerIntegerData(DataRegistries.REMAINING_EXTRA_JUMP_COUNT, 0);
            registerLongData(DataRegistries.REMAINING_SOAKED_TIME, 0L);
            registerLongData(DataRegistries.REMAINING_WIND_WOBBLE_TIME, 0L);
        }
    }

    /**
     * Registering an existing id replaces its type and its default.
     */
    public static void registerIntegerData(String id, int defaultValue) {
        REGISTERED_DATA.put(id, Pair.of(DataType.INT, defaultValue));
    }

    public static void registerLongData(String id, long defaultValue) {
        REGISTERED_DATA.put(id, Pair.of(DataType.LONG, defaultValue));
    }

    public static void registerFloat(String id, float defaultValue) {
        REGISTERED_DATA.put(id, Pair.of(DataType.FLOAT, defaultValue));
    }

    public static void registerBoolean(String id, boolean defaultValue) {
        REGISTERED_DATA.put(id, Pair.of(DataType.BOOLEAN, defaultValue));
    }

    public static void registerDouble(String id, double defaultValue) {
        REGISTERED_DATA.put(id, Pair.of(DataType.DOUBLE, defaultValue));
    }

    public static void registerShort(String id, short defaultValue) {
        REGISTERED_DATA.put(id, Pair.of(DataType.SHORT, defaultValue));
    }

    public static void registerByte(String id, byte defaultValue) {
        REGISTERED_DATA.put(id, Pair.of(DataType.BYTE, defaultValue));
    }

    private static CompoundTag getInnerNBT(CompoundTag nbt) {
        return nbt.m_128469_("enchantedlib");
    }

    /**
     * Writes one name/value pair to the tag, picking the writer from the value's runtime type. A
     * value of any other type, or null, is skipped and nothing is written.
     */
    public static void onDataSave(CompoundTag nbt, Pair<String, Object> pair) {
        if (pair.getSecond() instanceof Integer i) {
            nbt.m_128405_(pair.getFirst(), i);
        } else if (pair.getSecond() instanceof Long l) {
            nbt.m_128356_(pair.getFirst(), l);
        } else if (pair.getSecond() instanceof Float f) {
            nbt.m_128350_(pair.getFirst(), f);
        } else if (pair.getSecond() instanceof Boolean b) {
            nbt.m_128379_(pair.getFirst(), b);
        } else if (pair.getSecond() instanceof Double d) {
            nbt.m_128347_(pair.getFirst(), d);
        } else if (pair.getSecond() instanceof Short s) {
            nbt.m_128376_(pair.getFirst(), s);
        } else if (pair.getSecond() instanceof Byte by) {
            nbt.m_128344_(pair.getFirst(), by);
        }
    }

    /**
     * Writes the registered default for every registered key the tag does not yet contain, and
     * leaves keys that are present untouched. Each cast assumes the default's boxed type matches
     * its DataType tag; if it does not, a ClassCastException is thrown.
     */
    public static void onDataMissingSave(CompoundTag nbt) {
        REGISTERED_DATA.forEach((key, pair) -> {
            if (!nbt.m_128441_(key)) {
                switch (pair.getFirst()) {
                    case INT -> nbt.m_128405_(key, (Integer) pair.getSecond());
                    case FLOAT -> nbt.m_128350_(key, (Float) pair.getSecond());
                    case LONG -> nbt.m_128356_(key, (Long) pair.getSecond());
                    case BOOLEAN -> nbt.m_128379_(key, (Boolean) pair.getSecond());
                    case DOUBLE -> nbt.m_128347_(key, (Double) pair.getSecond());
                    case SHORT -> nbt.m_128376_(key, (Short) pair.getSecond());
                    case BYTE -> nbt.m_128344_(key, (Byte) pair.getSecond());
                }
            }
        });
    }

    /**
     * Lowers a numeric value by one, but not below minValue, and writes only when the result
     * differs. minValue must box to the same wrapper as the stored value, because the cast from
     * Object to a primitive unboxes that wrapper and throws ClassCastException otherwise: an
     * Integer value needs an Integer minValue, not 0L. Example: a stored Integer 3 with min 0
     * gives max(2, 0) = 2, which is written. A stored 0 gives max(-1, 0) = 0, which equals the
     * current value, so nothing is written. Absent or non-numeric values are left alone.
     */
    public static void decrementDataValue(LivingEntity living, String name, Object minValue) {
        ILivingEntity entity = (ILivingEntity) living;
        Object obj = entity.getEntityData$EnchantedLib().get(name);

        if (obj instanceof Integer i) {
            int currentValue = getDataIntValue(living, name);
            int newValue = Math.max(i - 1, (int)minValue);
            if (newValue != currentValue) setIntDataValue(living, name, newValue);
        } else if (obj instanceof Long l) {
            long currentValue = getDataLongValue(living, name);
            long newValue = Math.max(l - 1, (long)minValue);
            if (newValue != currentValue) setLongDataValue(living, name, newValue);
        } else if (obj instanceof Double d) {
            double currentValue = getDataDoubleValue(living, name);
            double newValue = Math.max(d - 1, (double)minValue);
            if (newValue != currentValue) setDoubleDataValue(living, name, newValue);
        } else if (obj instanceof Float f) {
            float currentValue = getDataFloatValue(living, name);
            float newValue = Math.max(f - 1, (float)minValue);
            if (newValue != currentValue) setFloatDataValue(living, name, newValue);
        } else if (obj instanceof Short s){
            short currentValue = getDataShortValue(living, name);
            // s - 1 is computed as an int, so the comparison with minValue happens before the
            // result is narrowed back to short.
            short newValue = (short) Math.max(s - 1, (short)minValue);
            if (newValue != currentValue) setShortDataValue(living, name, newValue);
        } else if (obj instanceof Byte b) {
            byte currentValue = getDataByteValue(living, name);
            byte newValue = (byte) Math.max(b - 1, (byte)minValue);
            if (newValue != currentValue) setByteDataValue(living, name, newValue);
        }
    }

    /**
     * Unbounded decrement by one. Short and byte values wrap on underflow, so a byte -128 becomes
     * 127. Keys with no value or a non-numeric value are ignored.
     */
    public static void decrementDataValue(LivingEntity living, String name) {
        ILivingEntity entity = (ILivingEntity) living;
        Object obj = entity.getEntityData$EnchantedLib().get(name);

        if (obj instanceof Integer i) {
            setIntDataValue(living, name, i - 1);
        } else if (obj instanceof Long l) {
            setLongDataValue(living, name, l - 1);
        } else if (obj instanceof Double d) {
            setDoubleDataValue(living, name, d - 1);
        } else if (obj instanceof Float f) {
            setFloatDataValue(living, name, f - 1);
        } else if (obj instanceof Short s){
            setShortDataValue(living, name, (short)(s - 1));
        } else if (obj instanceof Byte b) {
            setByteDataValue(living, name, (byte)(b - 1));
        }
    }

    /**
     * Mirrors the bounded decrement: it raises the value by one up to maxValue and writes only on
     * change. As there, maxValue's wrapper type must match the stored value. Example: a stored
     * Long 899 with max 900L gives 900, which is written. At 900 the value stays 900 and nothing
     * is written.
     */
    public static void incrementDataValue(LivingEntity living, String name, Object maxValue) {
        ILivingEntity entity = (ILivingEntity) living;
        Object obj = entity.getEntityData$EnchantedLib().get(name);

        if (obj instanceof Integer i) {
            int currentValue = getDataIntValue(living, name);
            int newValue = Math.min(i + 1, (int)maxValue);
            if (newValue != currentValue) setIntDataValue(living, name, newValue);
        } else if (obj instanceof Long l) {
            long currentValue = getDataLongValue(living, name);
            long newValue = Math.min(l + 1, (long)maxValue);
            if (newValue != currentValue) setLongDataValue(living, name, newValue);
        } else if (obj instanceof Double d) {
            double currentValue = getDataDoubleValue(living, name);
            double newValue = Math.min(d + 1, (double)maxValue);
            if (newValue != currentValue) setDoubleDataValue(living, name, newValue);
        } else if (obj instanceof Float f) {
            float currentValue = getDataFloatValue(living, name);
            float newValue = Math.min(f + 1, (float)maxValue);
            if (newValue != currentValue) setFloatDataValue(living, name, newValue);
        } else if (obj instanceof Short s){
            short currentValue = getDataShortValue(living, name);
            short newValue = (short) Math.min(s + 1, (short)maxValue);
            if (newValue != currentValue) setShortDataValue(living, name, newValue);
        } else if (obj instanceof Byte b) {
            byte currentValue = getDataByteValue(living, name);
            byte newValue = (byte) Math.min(b + 1, (byte)maxValue);
            if (newValue != currentValue) setByteDataValue(living, name, newValue);
        }
    }

    /**
     * Unbounded increment by one. A byte 127 wraps to -128, and an int 2147483647 wraps to
     * -2147483648.
     */
    public static void incrementDataValue(LivingEntity living, String name) {
        ILivingEntity entity = (ILivingEntity) living;
        Object obj = entity.getEntityData$EnchantedLib().get(name);

        if (obj instanceof Integer i) {
            setIntDataValue(living, name, i + 1);
        } else if (obj instanceof Long l) {
            setLongDataValue(living, name, l + 1);
        } else if (obj instanceof Double d) {
            setDoubleDataValue(living, name, d + 1);
        } else if (obj instanceof Float f) {
            setFloatDataValue(living, name, f + 1);
        } else if (obj instanceof Short s){
            setShortDataValue(living, name, (short) (s + 1));
        } else if (obj instanceof Byte b) {
            setByteDataValue(living, name, (byte) (b + 1));
        }
    }

    /**
     * Adds data to the stored value only when both have the same wrapper type. Any mismatch, such
     * as a stored Long with an Integer 5, or a missing key, leaves the value unchanged and raises
     * no error. Short and byte sums are narrowed back, so they can wrap.
     */
    public static void addExistingDataValue(LivingEntity living, String name, Object data) {
        ILivingEntity entity = (ILivingEntity) living;
        Object obj = entity.getEntityData$EnchantedLib().get(name);

        if (obj instanceof Integer i && data instanceof Integer) {
            setIntDataValue(living, name, i + (int)data);
        } else if (obj instanceof Long l && data instanceof Long) {
            setLongDataValue(living, name, l + (long)data);
        } else if (obj instanceof Double d && data instanceof Double) {
            setDoubleDataValue(living, name, d + (double)data);
        } else if (obj instanceof Float f && data instanceof Float) {
            setFloatDataValue(living, name, f + (float)data);
        } else if (obj instanceof Short s && data instanceof Short) {
            setShortDataValue(living, name, (short)(s + (short)data));
        } else if (obj instanceof Byte b && data instanceof Byte) {
            setByteDataValue(living, name, (byte)(b + (byte)data));
        }
    }

    /**
     * The setters box the value by its static type, so the setter used decides which getter and
     * which typed branch will match the key later. Setting an int on a key registered as Long
     * turns the stored value into an Integer.
     */
    public static void setIntDataValue(LivingEntity living, String name, int value) {
        ILivingEntity entity = (ILivingEntity) living;
        entity.getEntityData$EnchantedLib().put(name, value);
    }

    public static void setLongDataValue(LivingEntity living, String name, long value) {
        ILivingEntity entity = (ILivingEntity) living;
        entity.getEntityData$EnchantedLib().put(name, value);
    }

    public static void setFloatDataValue(LivingEntity living, String name, float value) {
        ILivingEntity entity = (ILivingEntity) living;
        entity.getEntityData$EnchantedLib().put(name, value);
    }

    public static void setBooleanDataValue(LivingEntity living, String name, boolean value) {
        ILivingEntity entity = (ILivingEntity) living;
        entity.getEntityData$EnchantedLib().put(name, value);
    }

    public static void setDoubleDataValue(LivingEntity living, String name, double value) {
        ILivingEntity entity = (ILivingEntity) living;
        entity.getEntityData$EnchantedLib().put(name, value);
    }

    public static void setByteDataValue(LivingEntity living, String name, byte value) {
        ILivingEntity entity = (ILivingEntity) living;
        entity.getEntityData$EnchantedLib().put(name, value);
    }

    public static void setShortDataValue(LivingEntity living, String name, short value) {
        ILivingEntity entity = (ILivingEntity) living;
        entity.getEntityData$EnchantedLib().put(name, value);
    }

    /**
     * The getters return 0, or false, when the key has no value. Otherwise the stored object must
     * be the matching wrapper or the cast throws ClassCastException, as when a Long key is read
     * with getDataIntValue.
     */
    public static int getDataIntValue(LivingEntity living, String name) {
        ILivingEntity entity = (ILivingEntity) living;
        if (entity.getEntityData$EnchantedLib().get(name) == null) {
            return 0;
        }
        return (int) entity.getEntityData$EnchantedLib().get(name);
    }

    public static float getDataFloatValue(LivingEntity living, String name) {
        ILivingEntity entity = (ILivingEntity) living;
        if (entity.getEntityData$EnchantedLib().get(name) == null) {
            return 0;
        }
        return (float) entity.getEntityData$EnchantedLib().get(name);
    }

    public static long getDataLongValue(LivingEntity living, String name) {
        ILivingEntity entity = (ILivingEntity) living;
        if (entity.getEntityData$EnchantedLib().get(name) == null) {
            return 0;
        }
        return (long) entity.getEntityData$EnchantedLib().get(name);
    }

    public static boolean getDataBooleanValue(LivingEntity living, String name) {
        ILivingEntity entity = (ILivingEntity) living;
        if (entity.getEntityData$EnchantedLib().get(name) == null) {
            return false;
        }
        return (boolean) entity.getEntityData$EnchantedLib().get(name);
    }

    public static double getDataDoubleValue(LivingEntity living, String name) {
        ILivingEntity entity = (ILivingEntity) living;
        if (entity.getEntityData$EnchantedLib().get(name) == null) {
            return 0;
        }
        return (double) entity.getEntityData$EnchantedLib().get(name);
    }

    public static short getDataShortValue(LivingEntity living, String name) {
        ILivingEntity entity = (ILivingEntity) living;
        if (entity.getEntityData$EnchantedLib().get(name) == null) {
            return 0;
        }
        return (short) entity.getEntityData$EnchantedLib().get(name);
    }

    public static byte getDataByteValue(LivingEntity living, String name) {
        ILivingEntity entity = (ILivingEntity) living;
        if (entity.getEntityData$EnchantedLib().get(name) == null) {
            return 0;
        }
        return (byte) entity.getEntityData$EnchantedLib().get(name);
    }

    /**
     * Reads back only the registered keys the tag actually contains, using the reader that matches
     * each key's DataType. Keys missing from the tag keep whatever the entity's map already holds,
     * such as the defaults from onFirstLoad. Unregistered keys in the tag are ignored.
     */
    public static void onDataRead(LivingEntity living, CompoundTag nbt) {
        ILivingEntity entity = (ILivingEntity) living;

        REGISTERED_DATA.forEach((data, pair) -> {
            switch (pair.getFirst()) {
                case INT -> {
                    if (nbt.m_128441_(data)) {
                        entity.getEntityData$EnchantedLib().put(data, nbt.m_128451_(data));
                    }
                }

                case FLOAT -> {
                    if (nbt.m_128441_(data)) {
                        entity.getEntityData$EnchantedLib().put(data, nbt.m_128457_(data));
                    }
                }

                case LONG -> {
                    if (nbt.m_128441_(data)) {
                        entity.getEntityData$EnchantedLib().put(data, nbt.m_128454_(data));
                    }
                }

                case BOOLEAN -> {
                    if (nbt.m_128441_(data)) {
                        entity.getEntityData$EnchantedLib().put(data, nbt.m_128471_(data));
                    }
                }

                case DOUBLE -> {
                    if (nbt.m_128441_(data)) {
                        entity.getEntityData$EnchantedLib().put(data, nbt.m_128459_(data));
                    }
                }

                case SHORT -> {
                    if (nbt.m_128441_(data)) {
                        entity.getEntityData$EnchantedLib().put(data, nbt.m_128448_(data));
                    }
                }

                case BYTE -> {
                    if (nbt.m_128441_(data)) {
                        entity.getEntityData$EnchantedLib().put(data, nbt.m_128445_(data));
                    }
                }
            }
        });
    }

    /**
     * Puts every registered default into map, keyed by its id, and overwrites any entries already
     * there under the same keys. The built-in keys are registered first, since an entity can be
     * made before any is read from NBT.
     */
    public static void onFirstLoad(Map map) {
        loadAllDatas();
        REGISTERED_DATA.forEach((data, pair) -> map.put(data, pair.getSecond()));
    }
}
