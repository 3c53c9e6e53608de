// Stand-in for Minecraft ServerPlayerEntity: a player on the server (intermediary names).
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_1937 world) { super(world); }
}
