// Stand-in for Minecraft DamageSource (intermediary names): a damage type name, its tags and its attacker.
package net.minecraft;

import java.util.Set;

public class class_1282 {
    private final String name;
    private final Set<class_6862<?>> tags;
    private final class_1297 attacker;

    public class_1282(String name, class_1297 attacker, class_6862<?>... tags) { this.name = name; this.attacker = attacker; this.tags = Set.of(tags); }

    public String method_5525() { return name; }
    public class_1297 method_5529() { return attacker; }
    public boolean method_48789(class_6862<?> tag) { return tags.contains(tag); }
    private class_1297 source;
    public class_1282 withSource(class_1297 source) { this.source = source; return this; }
    /** The entity that dealt the hit directly (an arrow), else the attacker. */
    public class_1297 method_5526() { return source != null ? source : attacker; }
    public class_243 method_5510() { return method_5526() == null ? null : method_5526().method_19538(); }
    public boolean method_49708(String type) { return name.equals(type); }
}
