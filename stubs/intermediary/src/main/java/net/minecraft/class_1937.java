// Stand-in for Minecraft World (intermediary names): keeps its entities, block states and emitted game events.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    protected final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    /** Game events emitted, in order. */
    public final List<class_5712> events = new ArrayList<>();

    public boolean method_8649(class_1297 entity) { entity.field_6002 = this; return entities.add(entity); }

    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (entity != except && entity.method_5829().method_994(box)) found.add(entity);
        }
        return found;
    }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) { blocks.put(pos, state); return true; }

    public void method_43276(class_5712 event, class_2338 pos, class_5712.class_7397 emitter) { events.add(event); }
    public boolean field_9236;
    public final class_5819 field_9229 = new class_5819();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public boolean method_8608() { return field_9236; }
    public class_5819 method_8409() { return field_9229; }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public boolean method_8650(class_2338 pos, boolean move) { blockEntities.remove(pos); return method_8652(pos, class_2246.field_10124.method_9564(), 3); }
}
