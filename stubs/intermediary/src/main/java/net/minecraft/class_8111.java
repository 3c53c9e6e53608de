// Stand-in for Minecraft DamageTypes: the damage type names the mods check (intermediary names).
package net.minecraft;

public class class_8111 {
    public static final String field_42320 = "player_attack";
    public static final String field_42360 = "mob_attack";
}
