// Stand-in for Minecraft ForgingScreen (intermediary names): the screen of a forging handler; no rendering.
package net.minecraft;

public class class_4894<T extends class_4861> extends class_465<T> {
    public class_4894(T handler, class_1661 playerInventory, class_2561 title, class_2960 texture) {
        super(handler, playerInventory, title);
    }
}
