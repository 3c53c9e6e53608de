// Stand-in for Minecraft DamageTypeTags (intermediary names): the damage type tags the mods check.
package net.minecraft;

/**
 * These keys carry only an id and no registry, unlike Minecraft's TagKey, which also names the
 * damage type registry.
 */
public class class_8103 {
    public static final class_6862<Object> field_42246 = new class_6862<>(new class_2960("is_fire"));
    public static final class_6862<Object> field_42252 = new class_6862<>(new class_2960("is_freezing"));
    public static final class_6862<Object> field_42969 = new class_6862<>(new class_2960("bypasses_invulnerability"));
    public static final class_6862<Object> field_42242 = new class_6862<>(new class_2960("is_projectile"));
    public static final class_6862<Object> field_42247 = new class_6862<>(new class_2960("is_explosion"));
    public static final class_6862<Object> field_42249 = new class_6862<>(new class_2960("is_fall"));
    public static final class_6862<Object> field_42250 = new class_6862<>(new class_2960("is_lightning"));
}
