// Stand-in for Minecraft FlyingEntity: a living entity that flies (intermediary names).
package net.minecraft;

public class class_1307 extends class_1309 {
    public class_1307(class_1299<? extends class_1307> type, class_1937 world) { super(type, world); }
}
