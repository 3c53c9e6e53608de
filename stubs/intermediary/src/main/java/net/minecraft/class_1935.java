// Stand-in for Minecraft ItemConvertible (intermediary names).
package net.minecraft;

public interface class_1935 {
    class_1792 method_8389();
}
