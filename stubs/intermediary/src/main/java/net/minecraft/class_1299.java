// Stand-in for Minecraft EntityType (intermediary names): a type that can make its entities.
package net.minecraft;

import java.util.function.Function;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1538> field_6112 = new class_1299<>(class_1538::new);

    private final Function<class_1937, T> factory;

    public class_1299() { this(null); }

    public class_1299(Function<class_1937, T> factory) { this.factory = factory; }

    public T method_5883(class_1937 world) { return factory.apply(world); }
}
