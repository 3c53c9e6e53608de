// Stand-in for Minecraft Explosion: where it happened, who caused it and how strong it was (intermediary names).
package net.minecraft;

public class class_1927 {
    public final class_1297 entity;
    public final class_1282 source;
    public final class_5362 behavior;
    public final class_243 pos;
    public final float power;

    public class_1927(class_1297 entity, class_1282 source, class_5362 behavior, class_243 pos, float power) {
        this.entity = entity;
        this.source = source;
        this.behavior = behavior;
        this.pos = pos;
        this.power = power;
    }
}
