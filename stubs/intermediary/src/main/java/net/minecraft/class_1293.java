// Stand-in for Minecraft StatusEffectInstance (intermediary names): effect type, duration and amplifier.
package net.minecraft;

/**
 * Duration and amplifier stay fixed here; Minecraft counts duration down each tick and merges
 * upgrades.
 */
public class class_1293 {
    private final class_1291 type;
    private final int duration;
    private final int amplifier;

    private boolean ambient, particles = true, icon = true;
    public class_1293(class_1291 type, int duration, int amplifier) { this.type = type; this.duration = duration; this.amplifier = amplifier; }
    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean particles, boolean icon) { this(type, duration, amplifier); this.ambient = ambient; this.particles = particles; this.icon = icon; }
    public boolean method_48559() { return duration == -1; }
    public boolean method_5591() { return ambient; }
    public boolean method_5581() { return particles; }
    public boolean method_5592() { return icon; }

    public class_1291 method_5579() { return type; }
    public int method_5584() { return duration; }
    public int method_5578() { return amplifier; }
}
