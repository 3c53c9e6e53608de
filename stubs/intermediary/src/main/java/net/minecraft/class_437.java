// Stand-in for Minecraft Screen (intermediary names): a titled screen; no rendering.
package net.minecraft;

public class class_437 {
    protected final class_2561 field_22785;

    protected class_437(class_2561 title) { this.field_22785 = title; }

    public boolean method_25422() { return true; }

    public boolean method_25421() { return true; }
}
