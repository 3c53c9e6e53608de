// Stand-in for Minecraft EntityType (intermediary names): a type marker.
package net.minecraft;

public class class_1299<T extends class_1297> {
}
