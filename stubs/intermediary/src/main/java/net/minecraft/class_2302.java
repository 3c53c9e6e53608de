// Stand-in for Minecraft CropBlock (intermediary names): a crop with an age up to its max age.
package net.minecraft;

public class class_2302 extends class_2248 {
    public static final class_2758 field_10835 = class_2758.method_11867("age", 0, 7);

    public int method_9827() { return 7; }

    /** The crop's age property; a crop with another maximum age has its own. */
    protected class_2758 method_9824() { return field_10835; }

    /** Grown when the state's age reaches the max age; a state without an age is not grown. */
    public final boolean method_9825(class_2680 state) {
        Integer age = state.method_11654(method_9824());
        return age != null && age >= method_9827();
    }
}
