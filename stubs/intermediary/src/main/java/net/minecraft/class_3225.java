// Stand-in for Minecraft ServerPlayerInteractionManager: the game mode of a player on the server (a mixin target) (intermediary names).
package net.minecraft;

public class class_3225 {
    private final class_3222 field_14008;
    private class_3218 field_14007;
    private class_1934 field_14005 = class_1934.field_9215;

    public class_3225(class_3222 player) { this.field_14008 = player; }
}
