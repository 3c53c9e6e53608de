// Stand-in for Minecraft DefaultedList (intermediary names): a list of stacks.
package net.minecraft;

public class class_2371<E> extends java.util.ArrayList<E> {
}
