// Stand-in for Minecraft World (intermediary names): keeps its entities, block states and emitted game events.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Entities, blocks and events live in plain lists and maps with no chunks or build limits: setting
 * a block succeeds whatever the flags, removing one leaves air even where Minecraft would leave a
 * fluid, and explosions are only recorded, breaking no blocks and hurting no entities, unlike
 * Minecraft.
 */
public class class_1937 implements class_1922 {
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

    /**
     * Returns true even when the state is unchanged, where Minecraft returns false.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) { blocks.put(pos, state); return true; }

    public void method_43276(class_5712 event, class_2338 pos, class_5712.class_7397 emitter) { events.add(event); }
    public boolean field_9236;
    public final class_5819 field_9229 = new class_5819();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public boolean method_8608() { return field_9236; }
    public class_5819 method_8409() { return field_9229; }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public boolean method_8650(class_2338 pos, boolean move) { blockEntities.remove(pos); return method_8652(pos, class_2246.field_10124.method_9564(), 3); }
    private boolean thundering;
    public void setThundering(boolean thundering) { this.thundering = thundering; }
    public boolean method_8546() { return thundering; }
    /** The sky is visible when no block stands above the position. */
    public boolean method_8311(class_2338 pos) {
        for (Map.Entry<class_2338, class_2680> e : blocks.entrySet()) {
            if (e.getKey().x() == pos.x() && e.getKey().z() == pos.z() && e.getKey().y() > pos.y() && !e.getValue().method_26215()) return false;
        }
        return true;
    }
    public class_8109 method_48963() { return new class_8109(); }
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, java.util.function.Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && entity.method_5829().method_994(box) && predicate.test(type.cast(entity))) found.add(type.cast(entity));
        }
        return found;
    }
    /** Particles shown, by type (no rendering in the stand-in). */
    public final List<class_2960> particles = new ArrayList<>();
    public void method_8406(class_2960 particle, double x, double y, double z, double vx, double vy, double vz) { particles.add(particle); }
    /** Explosions made, in order. */
    public final List<class_1927> explosions = new ArrayList<>();
    public class_1927 method_8454(class_1297 entity, class_1282 source, class_5362 behavior, double x, double y, double z, float power, boolean fire, class_7867 type) {
        class_1927 explosion = new class_1927(entity, source, behavior, new class_243(x, y, z), power);
        explosions.add(explosion);
        return explosion;
    }
    public class_1927 method_46407(class_1297 entity, class_1282 source, class_5362 behavior, class_243 pos, float power, boolean fire, class_7867 type) {
        return method_8454(entity, source, behavior, pos.field_1352, pos.field_1351, pos.field_1350, power, fire, type);
    }
    /** What an explosion breaks. */
    public enum class_7867 { field_40890, field_40891, field_40888, field_40889 }
}
