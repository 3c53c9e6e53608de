// Stand-in for Minecraft ActionResult (intermediary names): the outcome of a use.
package net.minecraft;

public enum class_1269 {
    field_5812, field_5811
}
