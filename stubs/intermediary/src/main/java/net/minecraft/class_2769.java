// Stand-in for Minecraft Property (intermediary names): a named block state property.
package net.minecraft;

public abstract class class_2769<T extends Comparable<T>> {
    private final String field_12614;

    protected class_2769(String name) { this.field_12614 = name; }

    public String method_11899() { return field_12614; }
}
