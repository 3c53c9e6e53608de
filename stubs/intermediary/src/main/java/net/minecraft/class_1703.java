// Stand-in for Minecraft ScreenHandler (intermediary names).
package net.minecraft;

public class class_1703 {
    public final java.util.List<class_1735> field_7761 = new java.util.ArrayList<>();
    /**
     * Unlike the game, this sets no slot id.
     */
    protected class_1735 method_7621(class_1735 slot) { field_7761.add(slot); return slot; }
    public class_1735 method_7611(int index) { return field_7761.get(index); }
}
