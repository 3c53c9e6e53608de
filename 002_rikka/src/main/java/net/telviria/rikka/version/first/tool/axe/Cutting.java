/*
 * Names the axe enchantment cutting and passes class_1887.class_1888.field_9088 to AxeEnchantment,
 * adding nothing else.
 */
package net.telviria.rikka.version.first.tool.axe;

import net.minecraft.class_1887;
import net.telviria.rikka.enchantedlib.core.tool.AxeEnchantment;

public class Cutting extends AxeEnchantment {
    public Cutting() {
        super(class_1887.class_1888.field_9088);
    }

    public String getRegistryName() {return "cutting";}
}
