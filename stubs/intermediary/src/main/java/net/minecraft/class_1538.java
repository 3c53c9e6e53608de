// Stand-in for Minecraft LightningEntity (intermediary names): a bolt with the player who called it down.
package net.minecraft;

public class class_1538 extends class_1297 {
    private class_3222 channeler;

    public class_1538(class_1937 world) { super(class_1299.field_6112, world); }

    public void method_29495(class_243 pos) { method_5814(pos.field_1352, pos.field_1351, pos.field_1350); }
    public void method_6961(class_3222 channeler) { this.channeler = channeler; }
    public class_3222 method_6963() { return channeler; }
}
