// Stand-in for Minecraft NbtCompound (intermediary names): named values; a missing or mistyped key reads as the game's default.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    /**
     * Only a value of exactly this class is read, so an int asked of a stored byte gives 0;
     * Minecraft converts between number types.
     */
    private <T> T get(String key, Class<T> type, T fallback) { return type.isInstance(values.get(key)) ? type.cast(values.get(key)) : fallback; }

    public boolean method_10545(String key) { return values.containsKey(key); }
    public void method_10566(String key, Object value) { values.put(key, value); }
    public void method_10569(String key, int value) { values.put(key, value); }
    public void method_10544(String key, long value) { values.put(key, value); }
    public void method_10548(String key, float value) { values.put(key, value); }
    public void method_10549(String key, double value) { values.put(key, value); }
    public void method_10556(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }
    public void method_10575(String key, short value) { values.put(key, value); }
    public void method_10567(String key, byte value) { values.put(key, value); }
    public void method_10582(String key, String value) { values.put(key, value); }
    /**
     * Keeps the UUID object, where Minecraft stores four ints.
     */
    public void method_25927(String key, UUID value) { values.put(key, value); }
    public int method_10550(String key) { return get(key, Integer.class, 0); }
    public long method_10537(String key) { return get(key, Long.class, 0L); }
    public float method_10583(String key) { return get(key, Float.class, 0F); }
    public double method_10574(String key) { return get(key, Double.class, 0D); }
    public short method_10568(String key) { return get(key, Short.class, (short) 0); }
    public byte method_10571(String key) { return get(key, Byte.class, (byte) 0); }
    public boolean method_10577(String key) { return method_10571(key) != 0; }
    public String method_10558(String key) { return get(key, String.class, ""); }
    public boolean method_25928(String key) { return values.get(key) instanceof UUID; }
    public UUID method_25926(String key) { return get(key, UUID.class, null); }
    public class_2487 method_10562(String key) { return get(key, class_2487.class, new class_2487()); }
    /** The list under key, or a new empty list (the element type is not checked by this stand-in). */
    public class_2499 method_10554(String key, int type) { return get(key, class_2499.class, new class_2499()); }
    public void method_10539(String key, int[] value) { values.put(key, value.clone()); }
    public int[] method_10561(String key) { return get(key, int[].class, new int[0]).clone(); }
    /** The raw value under key (stand-in helper). */
    public Object get(String key) { return values.get(key); }
    /** A copy; nested compounds are copied too. */
    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        // Lists and arrays stay shared, unlike Minecraft's full copy.
        values.forEach((k, v) -> copy.values.put(k, v instanceof class_2487 c ? c.method_10553() : v));
        return copy;
    }
}
