// Stand-in for Minecraft BlockState (intermediary names): the state of one block.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;

    public class_2680(class_2248 block) { this.block = block; }

    public class_2248 method_26204() { return block; }
    public boolean method_26215() { return block == class_2246.field_10124; }
    public float method_26214(class_1922 world, class_2338 pos) { return block.hardness; }
    private final java.util.Map<class_2769<?>, Comparable<?>> values = new java.util.HashMap<>();
    /**
     * An absent property gives null here, and method_11657 adds any property; the game's
     * BlockState throws in both cases.
     */
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) { return (T) values.get(property); }
    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        class_2680 state = new class_2680(block);
        state.values.putAll(values);
        state.values.put(property, value);
        return state;
    }
    public boolean method_26164(class_6862<class_2248> tag) { return block.tags.contains(tag); }
}
