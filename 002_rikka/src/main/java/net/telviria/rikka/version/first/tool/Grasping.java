/*
 * Names the BreakableEnchantment grasping and builds it with class_1887.class_1888.field_9090.
 * Repel sets its chance to zero when BEEEnchantmentsRegistry.GRASPING is on the attacker's
 * method_6047 stack.
 */
package net.telviria.rikka.version.first.tool;

import net.minecraft.class_1887;
import net.telviria.rikka.enchantedlib.core.BreakableEnchantment;

public class Grasping extends BreakableEnchantment {

    public Grasping() {
        super(class_1887.class_1888.field_9090);
    }

    @Override
    public String getRegistryName() {return "grasping";}
}
