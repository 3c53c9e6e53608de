// Stand-in for Minecraft Hand (intermediary names).
package net.minecraft;

public enum class_1268 { field_5808, field_5810 }
