// Stand-in for Minecraft LootableContainerBlockEntity (intermediary names): a container whose stacks come from a loot table.
package net.minecraft;

public abstract class class_2621 extends class_2624 {
    protected class_2621(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    protected abstract class_2371<class_1799> method_11282();
}
