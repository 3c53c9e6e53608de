// Stand-in for Minecraft BlockEntityType (intermediary names): the type of a block entity.
package net.minecraft;

public class class_2591<T extends class_2586> {
}
