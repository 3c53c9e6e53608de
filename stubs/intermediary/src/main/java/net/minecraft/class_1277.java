// Stand-in for Minecraft SimpleInventory (intermediary names): an inventory with a fixed number of slots.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1277 implements class_1263 {
    private final List<class_1799> field_5828;

    public class_1277(int size) { this.field_5828 = new ArrayList<>(Collections.nCopies(size, class_1799.field_8037)); }

    @Override
    public class_1799 method_5438(int slot) { return field_5828.get(slot); }

    @Override
    public void method_5447(int slot, class_1799 stack) { field_5828.set(slot, stack); }
}
