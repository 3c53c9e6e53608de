// Stand-in for Minecraft ScreenHandlerContext (intermediary names): where a screen handler was opened.
package net.minecraft;

public interface class_3914 {
}
