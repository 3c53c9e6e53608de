// Stand-in for Minecraft TridentEntity (intermediary names): a thrown trident with its stack.
package net.minecraft;

public class class_1685 extends class_1665 {
    private final class_1799 field_7650;

    public class_1685(class_1937 world, class_1309 owner, class_1799 stack) {
        super(null, world);
        this.field_7650 = stack.method_7972();
        method_7432(owner);
        method_5814(owner.method_23317(), owner.method_23318() + 1.5, owner.method_23321());
    }
}
