// Stand-in for Minecraft ArrowEntity (intermediary names): an arrow's status effects.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1667 {
    private final Set<class_1293> field_7598 = new HashSet<>();
}
