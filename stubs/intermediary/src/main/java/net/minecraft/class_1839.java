// Stand-in for Minecraft UseAction: how an item is used (intermediary names).
package net.minecraft;

public enum class_1839 {
    field_8952, field_8950, field_8946, field_8949, field_8953, field_8951
}
