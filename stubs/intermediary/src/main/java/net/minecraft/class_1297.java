// Stand-in for Minecraft Entity (intermediary names): keeps its world, position, velocity, flags and fire.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public class_1937 field_6002;
    private final UUID uuid = UUID.randomUUID();
    private class_243 pos = new class_243(0, 0, 0);
    private class_243 velocity = new class_243(0, 0, 0);
    public boolean field_6007;
    public boolean field_6037;
    private boolean onGround;
    private int fireTicks;
    /** Wet (touching water or rain) and submerged flags, set by the world in the game. */
    public boolean wet, submerged;

    public class_1297(class_1299<?> type, class_1937 world) { this.field_6002 = world; }

    public UUID method_5667() { return uuid; }
    public class_1937 method_37908() { return field_6002; }
    public class_243 method_19538() { return pos; }
    public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public boolean method_24828() { return onGround; }
    public void method_24830(boolean onGround) { this.onGround = onGround; }
    public boolean method_5637() { return wet; }
    public boolean method_5869() { return submerged; }
    public boolean method_5809() { return fireTicks > 0; }
    public int method_20802() { return fireTicks; }
    public void method_20803(int ticks) { fireTicks = ticks; }
    public void method_46395() { fireTicks = 0; }
    /** A 0.6 x 1.8 box standing on the position. */
    public class_238 method_5829() { return new class_238(pos.field_1352 - 0.3, pos.field_1351, pos.field_1350 - 0.3, pos.field_1352 + 0.3, pos.field_1351 + 1.8, pos.field_1350 + 0.3); }
    public class_8109 method_48923() { return new class_8109(); }
    public boolean method_5643(class_1282 source, float amount) { return false; }
    private boolean sneaking;
    public float field_6031;
    public class_1937 method_5770() { return field_6002; }
    public void method_24203(double x, double y, double z) { method_5814(x, y, z); }
    public int method_31477() { return (int) Math.floor(pos.field_1352); }
    public int method_31478() { return (int) Math.floor(pos.field_1351); }
    public int method_31479() { return (int) Math.floor(pos.field_1350); }
    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    /** The horizontal direction of the yaw (0 = south). */
    public class_2350 method_5735() { return new class_2350[]{class_2350.field_11035, class_2350.field_11039, class_2350.field_11043, class_2350.field_11034}[Math.floorMod(Math.round(field_6031 / 90.0F), 4)]; }
    /** Sounds played, in order (no audio in the stand-in). */
    public final java.util.List<class_3414> sounds = new java.util.ArrayList<>();
    public void method_5783(class_3414 sound, float volume, float pitch) { sounds.add(sound); }
    private float height = 1.8F;
    public float field_6017;
    public float field_5965;
    private boolean sprinting, fireImmune, inLava;
    private int air = 300;
    public float method_17682() { return height; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public class_2338 method_24515() { return new class_2338(method_31477(), method_31478(), method_31479()); }
    /** The state of the block under the entity's feet. */
    public class_2680 method_25936() { return field_6002.method_8320(new class_2338(method_31477(), method_31478() - 1, method_31479())); }
    public double method_29241() { return 0.4; }
    public boolean method_5624() { return sprinting; }
    public void method_5728(boolean sprinting) { this.sprinting = sprinting; }
    public void method_5639(int seconds) { if (!fireImmune) fireTicks = Math.max(fireTicks, seconds * 20); }
    public int method_5669() { return air; }
    public void method_5855(int air) { this.air = air; }
    public boolean method_5753() { return fireImmune; }
    public void setFireImmune(boolean fireImmune) { this.fireImmune = fireImmune; }
    public boolean method_5771() { return inLava; }
    public void setInLava(boolean inLava) { this.inLava = inLava; }
    public boolean method_5799() { return wet; }
    /** How deep the entity stands in the tagged fluid (lava when in lava, else water when wet). */
    public double method_5861(class_6862<?> fluid) { return (fluid == class_3486.field_15518 ? inLava : wet) ? 0.5 : 0.0; }
    public boolean method_5655() { return false; }
    /** Drops the stack as an item entity at the entity's position. */
    public class_1542 method_5775(class_1799 stack) {
        class_1542 item = new class_1542(field_6002, stack);
        item.method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
        field_6002.method_8649(item);
        return item;
    }
    /** The look direction for the entity's pitch and yaw. */
    public class_243 method_5828(float tickDelta) { return rotation(field_5965, field_6031); }
    /** The direction perpendicular to the look, upwards. */
    public class_243 method_18864(float tickDelta) { return rotation(field_5965 - 90.0F, field_6031); }
    private static class_243 rotation(float pitch, float yaw) {
        double p = Math.toRadians(pitch), y = Math.toRadians(-yaw);
        return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }
}
