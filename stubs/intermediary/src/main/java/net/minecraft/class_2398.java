// Stand-in for Minecraft ParticleTypes: the particles the mods show (intermediary names).
package net.minecraft;

public class class_2398 {
    public static final class_2960 field_11204 = new class_2960("cloud");
}
