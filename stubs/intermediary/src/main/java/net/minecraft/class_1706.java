// Stand-in for Minecraft AnvilScreenHandler (intermediary names): the anvil, with its level cost.
package net.minecraft;

public class class_1706 extends class_4861 {
    private final class_3915 field_7770 = new class_3915();

    public class_1706(int syncId, class_1661 playerInventory) {
        super(null, syncId, playerInventory, null);
    }
}
