// Stand-in for Minecraft DamageSources (intermediary names): makes the damage sources the mods use.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48824() { return new class_1282("drown", null); }
}
