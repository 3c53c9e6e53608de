// Stand-in for Minecraft ScreenHandlerType (intermediary names): the type of a screen handler.
package net.minecraft;

public class class_3917<T extends class_1703> {
}
