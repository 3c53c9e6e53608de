// Stand-in for Minecraft BlockView: a world read for its blocks (intermediary names).
package net.minecraft;

public interface class_1922 {
}
