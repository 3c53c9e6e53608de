// Stand-in for Minecraft SoundEvents (intermediary names): the sounds the parts play.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14890 = new class_3414(new class_2960("minecraft", "entity.enderman.teleport"));
}
