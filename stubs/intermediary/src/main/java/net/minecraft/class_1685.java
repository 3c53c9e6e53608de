// Stand-in for Minecraft TridentEntity (intermediary names): a mixin target only.
package net.minecraft;

public class class_1685 {
}
