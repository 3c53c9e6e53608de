// Stand-in for Minecraft PlayerInventory (intermediary names).
package net.minecraft;

public class class_1661 {
}
