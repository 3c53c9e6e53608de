// Stand-in for Minecraft FarmlandBlock (a mixin target) (intermediary names).
package net.minecraft;

public class class_2344 extends class_2248 {
}
