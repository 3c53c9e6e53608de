// Stand-in for Minecraft AttributeContainer (intermediary names): an entity's attribute instances.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5131 {
    private final Map<class_1320, class_1324> custom = new HashMap<>();

    /** The instance for an attribute (made on first use). */
    public class_1324 method_26842(class_1320 attribute) { return custom.computeIfAbsent(attribute, a -> new class_1324()); }
}
