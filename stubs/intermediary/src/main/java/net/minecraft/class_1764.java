// Stand-in for Minecraft CrossbowItem (intermediary names): a mixin target only.
package net.minecraft;

public class class_1764 {
}
