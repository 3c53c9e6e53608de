// Stand-in for Minecraft ForgingScreenHandler (intermediary names): two input slots and a result slot.
package net.minecraft;

public abstract class class_4861 extends class_1703 {
    protected final class_1263 field_22479 = new class_1277(1);
    protected final class_1263 field_22480 = new class_1277(2);

    public class_4861(class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context) {
        this.method_7621(new class_1735(field_22480, 0, 27, 47));
        this.method_7621(new class_1735(field_22480, 1, 76, 47));
        this.method_7621(new class_1735(field_22479, 0, 134, 47));
    }

    public int method_48360() { return 2; }
}
