// Stand-in for Minecraft ItemCooldownManager (intermediary names): the ticks each item is cooling down for.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    private final Map<class_1792, Integer> cooldowns = new HashMap<>();

    public void method_7906(class_1792 item, int ticks) { cooldowns.put(item, ticks); }

    public boolean method_7904(class_1792 item) { return cooldowns.getOrDefault(item, 0) > 0; }
}
