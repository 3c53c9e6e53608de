// Stand-in for Minecraft BowItem (intermediary names): a mixin target only.
package net.minecraft;

public class class_1753 {
}
