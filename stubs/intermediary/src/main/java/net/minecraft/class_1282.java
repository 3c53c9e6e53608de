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
}
