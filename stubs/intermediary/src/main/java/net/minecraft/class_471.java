// Stand-in for Minecraft AnvilScreen (intermediary names): the anvil screen; no rendering.
package net.minecraft;

public class class_471 extends class_4894<class_1706> {
    public class_471(class_1706 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title, new class_2960("minecraft", "textures/gui/container/anvil.png"));
    }
}
