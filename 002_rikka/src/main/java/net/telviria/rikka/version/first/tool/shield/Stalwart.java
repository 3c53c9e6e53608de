/*
 * Declares the stalwart shield enchantment with constant class_1887.class_1888.field_9088 and a
 * method_8183 value of 4. It implements Protection, which Augmented's restriction predicate
 * matches.
 */
package net.telviria.rikka.version.first.tool.shield;

import net.minecraft.class_1887;
import net.telviria.rikka.enchantedlib.core.misc.ShieldEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.Protection;

public class Stalwart extends ShieldEnchantment implements Protection {
    public Stalwart() {
        super(class_1887.class_1888.field_9088);
    }

    @Override
    public String getRegistryName() {return "stalwart";}

    public int method_8183() {
        return 4;
    }
}
