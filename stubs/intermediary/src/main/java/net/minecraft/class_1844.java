// Stand-in for Minecraft PotionUtil (intermediary names): the status effects a potion-like stack carries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1844 {
    /** The effects stored in the stack's tag under "CustomPotionEffects" (a list of effect instances). */
    public static List<class_1293> method_8067(class_1799 stack) {
        List<class_1293> effects = new ArrayList<>();
        if (stack.method_7969() != null) {
            for (Object effect : stack.method_7969().method_10554("CustomPotionEffects", 10)) {
                effects.add((class_1293) effect);
            }
        }
        return effects;
    }
}
