// Stand-in for Minecraft LightningEntity (intermediary names): a mixin target only.
package net.minecraft;

public class class_1538 {
}
