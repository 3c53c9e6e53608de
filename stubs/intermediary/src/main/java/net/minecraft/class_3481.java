// Stand-in for Minecraft BlockTags: the block tags the mods check (intermediary names).
package net.minecraft;

public class class_3481 {
    public static final class_6862<class_2248> field_29822 = new class_6862<>(new class_2960("dirt"));
}
