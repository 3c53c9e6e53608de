/*
 * Declares "reactive_protection" with the same exclusion rules as OtherProtection, but its
 * method_8181 returns 0 for every level and source, so it adds nothing through that method.
 */
package net.telviria.rikka.version.first.armor;

import net.minecraft.class_1282;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_1900;
import net.telviria.rikka.enchantedlib.core.armor.ArmorEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.Protection;

public class ReactiveProtection extends ArmorEnchantment implements Protection {
    public ReactiveProtection() {
        super(class_1887.class_1888.field_9090);
        addRestrictedEnchantment(e -> e instanceof Protection);
        addRestrictedEnchantment(e -> e instanceof class_1900 && e != class_1893.field_9129);
    }

    @Override
    public String getRegistryName() {
        return "reactive_protection";
    }

    @Override
    public int method_8181(int level, class_1282 source) {
        return 0;
    }
}
