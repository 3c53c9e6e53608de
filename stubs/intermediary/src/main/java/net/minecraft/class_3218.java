// Stand-in for Minecraft ServerWorld (intermediary names): finds its entities by UUID.
package net.minecraft;

import java.util.UUID;

public class class_3218 extends class_1937 {
    public class_1297 method_14190(UUID uuid) {
        for (class_1297 entity : entities) {
            if (entity.method_5667().equals(uuid)) return entity;
        }
        return null;
    }
}
