// Stand-in for Minecraft Weighted (intermediary names).
package net.minecraft;

public interface class_6008 {
    class_6007 method_34979();

    /** A weighted entry that holds its weight. */
    class class_6009 implements class_6008 {
        private final class_6007 field_29931;

        public class_6009(class_6007 weight) { this.field_29931 = weight; }

        @Override
        public class_6007 method_34979() { return field_29931; }
    }
}
