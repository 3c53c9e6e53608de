/*
 * Declares the "other_protection" armor enchantment, exclusive with every other Protection and
 * with each class_1900 except class_1893.field_9129. Its method_8181 yields 2 per level, except
 * for sources matching any of four class_8103 tags, which yield 0.
 */
package net.telviria.rikka.version.first.armor;

import net.minecraft.class_1282;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_1900;
import net.minecraft.class_8103;
import net.telviria.rikka.enchantedlib.core.armor.ArmorEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.Protection;

public class OtherProtection extends ArmorEnchantment implements Protection {
    public OtherProtection() {
        super(class_1887.class_1888.field_9090);
        addRestrictedEnchantment(e -> e instanceof Protection);
        // The second rule leaves class_1893.field_9129 combinable even though it is a class_1900.
        addRestrictedEnchantment(e -> e instanceof class_1900 && e != class_1893.field_9129);
    }

    @Override
    public String getRegistryName() {
        return "other_protection";
    }

    @Override
    public int method_8181(int level, class_1282 source) {
        if (source.method_48789(class_8103.field_42246))
            return 0;
        if (source.method_48789(class_8103.field_42247))
            return 0;
        if (source.method_48789(class_8103.field_42250))
            return 0;
        if (source.method_48789(class_8103.field_42249))
            return 0;
        return level * 2;
    }
}
