// Stand-in for Minecraft LockableContainerBlockEntity (intermediary names): a block entity holding an inventory.
package net.minecraft;

public abstract class class_2624 extends class_2586 {
    protected class_2624(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }
}
