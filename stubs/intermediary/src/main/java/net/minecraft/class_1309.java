// Stand-in for Minecraft LivingEntity (intermediary names): keeps health, equipment and status effects.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_1291, class_1293> field_6280 = new HashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health = 20.0F;
    /** Whether water hurts this kind of entity. */
    public boolean hurtByWater;

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) { super(type, world); attributes.method_26842(class_5134.field_23716).method_6192(20.0); }

    public float method_6032() { return health; }
    public void method_6033(float health) { this.health = Math.max(0.0F, health); }
    public boolean method_29503() { return hurtByWater; }
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
    public class_1799 method_6047() { return method_6118(class_1304.field_6173); }
    public Map<class_1291, class_1293> method_6088() { return field_6280; }
    public boolean method_6092(class_1293 effect) { field_6280.put(effect.method_5579(), effect); return true; }

    /** Takes the amount off the health; nothing happens to an entity already dead or for no damage. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (health <= 0.0F || amount <= 0.0F) return false;
        method_6033(health - amount);
        return true;
    }
    private float absorption;
    public int field_6008;
    private final class_5131 attributes = new class_5131();
    private final class_5819 random = new class_5819();
    public float method_6063() { return (float) method_26825(class_5134.field_23716); }
    public float method_6067() { return absorption; }
    public void method_6073(float amount) { absorption = Math.max(0.0F, amount); }
    public void method_6025(float amount) { if (health > 0.0F) method_6033(Math.min(method_6063(), health + amount)); }
    public class_5131 method_6127() { return attributes; }
    public class_5819 method_6051() { return random; }
    public Iterable<class_1799> method_5877() { return java.util.List.of(method_6118(class_1304.field_6166), method_6118(class_1304.field_6172), method_6118(class_1304.field_6174), method_6118(class_1304.field_6169)); }
    /** Tells watchers a tool broke (no rendering in the stand-in). */
    public void method_20236(class_1268 hand) {}
    private class_1799 activeItem = class_1799.field_8037;
    public class_1310 group = class_1310.field_6290;
    public boolean breathesInWater;
    public boolean method_6059(class_1291 effect) { return field_6280.containsKey(effect); }
    public class_1293 method_6112(class_1291 effect) { return field_6280.get(effect); }
    /** Starts using the stack (a raised shield, a drawn bow). */
    public void setActiveItem(class_1799 stack) { activeItem = stack; }
    public class_1799 method_6030() { return activeItem; }
    public boolean method_6115() { return !activeItem.method_7960(); }
    public void method_6075() { activeItem = class_1799.field_8037; }
    public boolean method_6039() { return method_6115() && activeItem.method_7909().method_7853(activeItem) == class_1839.field_8949; }
    public class_1310 method_6046() { return group; }
    public boolean method_6094() { return breathesInWater; }
    public boolean method_5999() { return method_6046() == class_1310.field_6289; }
    public double method_26825(class_1320 attribute) { return attributes.method_26842(attribute).method_6194(); }
    /** Tells watchers the item in the slot broke (no rendering in the stand-in). */
    public void method_20235(class_1304 slot) {}
    /** Ticks left before the entity can jump again. */
    private int field_6228;
    /** Jumps: the upward velocity of a plain jump. */
    protected void method_6043() { class_243 v = method_18798(); method_18800(v.field_1352, 0.42, v.field_1350); }
    /** Knocks the target back, away from this entity, with strength 0.5. */
    public void method_6060(class_1309 target) {
        double x = target.method_23317() - method_23317(), z = target.method_23321() - method_23321(), d = Math.max(Math.sqrt(x * x + z * z), 1.0E-4);
        class_243 v = target.method_18798();
        target.method_18800(v.field_1352 / 2.0 + x / d * 0.5, target.method_24828() ? Math.min(0.4, v.field_1351 / 2.0 + 0.5) : v.field_1351, v.field_1350 / 2.0 + z / d * 0.5);
    }
}
