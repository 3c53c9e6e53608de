// Stand-in for Minecraft DamageUtil (intermediary names): a mixin target only.
package net.minecraft;

public class class_1280 {
}
