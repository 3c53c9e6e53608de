// Stand-in for Minecraft TameableEntity: a living entity with an owner (intermediary names).
package net.minecraft;

public class class_1321 extends class_1309 {
    private class_1309 owner;

    public class_1321(class_1299<? extends class_1321> type, class_1937 world) { super(type, world); }

    public void setOwner(class_1309 owner) { this.owner = owner; }
    public class_1309 method_35057() { return owner; }
}
