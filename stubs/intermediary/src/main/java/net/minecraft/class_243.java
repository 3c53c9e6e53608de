// Stand-in for Minecraft Vec3d (intermediary names).
package net.minecraft;

/**
 * Has no equals or hashCode, so two vectors compare by identity, unlike the game's Vec3d, which
 * compares coordinates.
 */
public class class_243 {
    public final double field_1352, field_1351, field_1350;

    public class_243(double x, double y, double z) { field_1352 = x; field_1351 = y; field_1350 = z; }

    public double method_10216() { return field_1352; }
    public double method_10214() { return field_1351; }
    public double method_10215() { return field_1350; }
    public class_243 method_1019(class_243 v) { return new class_243(field_1352 + v.field_1352, field_1351 + v.field_1351, field_1350 + v.field_1350); }
    public double method_1022(class_243 v) { return Math.sqrt(Math.pow(field_1352 - v.field_1352, 2) + Math.pow(field_1351 - v.field_1351, 2) + Math.pow(field_1350 - v.field_1350, 2)); }
    public double method_1026(class_243 o) { return field_1352 * o.field_1352 + field_1351 * o.field_1351 + field_1350 * o.field_1350; }
    public class_243 method_1029() { double l = Math.sqrt(method_1026(this)); return l < 1.0E-4 ? new class_243(0, 0, 0) : new class_243(field_1352 / l, field_1351 / l, field_1350 / l); }
    public class_243 method_1031(double x, double y, double z) { return new class_243(field_1352 + x, field_1351 + y, field_1350 + z); }
    /** The vector from this point to the other. */
    public class_243 method_1035(class_243 o) { return new class_243(o.field_1352 - field_1352, o.field_1351 - field_1351, o.field_1350 - field_1350); }
    public org.joml.Vector3f method_46409() { return new org.joml.Vector3f((float) field_1352, (float) field_1351, (float) field_1350); }
    public static class_243 method_24955(class_2338 pos) { return new class_243(pos.x() + 0.5, pos.y(), pos.z() + 0.5); }
    public class_243 method_1021(double f) { return new class_243(field_1352 * f, field_1351 * f, field_1350 * f); }
}
