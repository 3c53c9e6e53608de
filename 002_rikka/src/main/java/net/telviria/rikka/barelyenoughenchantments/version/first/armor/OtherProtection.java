/*
 * Armor enchantment whose method_8181 returns 2 per level for any class_1282, except sources
 * carrying one of four class_8103 tags, which get 0. It excludes other Protection enchantments and
 * every class_1900 except class_1893.field_9129. Its max level and disabled state are looked up in
 * BEEYACLConfig by registry name.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.armor;

import net.minecraft.class_1282;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_1900;
import net.minecraft.class_8103;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.armor.ArmorEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.Protection;

public class OtherProtection extends ArmorEnchantment implements Protection {
    public OtherProtection() {
        super(class_1887.class_1888.field_9090);

        addRestrictedEnchantment((enchantment) -> enchantment instanceof Protection);
        // class_1893.field_9129 is exempted by identity, so it alone among class_1900 instances
        // may be combined.
        addRestrictedEnchantment((enchantment) -> enchantment instanceof class_1900 && enchantment != class_1893.field_9129);
    }

    @Override
    public String getRegistryName() {
        return "other_protection";
    }

    @Override
    public int method_8181(int level, class_1282 source) {
        // Every matching tag returns 0, so the order of the checks never changes the result; an
        // untagged source at level 4 returns 8.
        if (source.method_48789(class_8103.field_42246))
            return 0;
        else if (source.method_48789(class_8103.field_42247))
            return 0;
        else if (source.method_48789(class_8103.field_42250))
            return 0;
        else if (source.method_48789(class_8103.field_42249))
            return 0;
        else
            return level * 2;
    }

    @Override
    public int method_8183() {
        return BEEYACLConfig.getConfiguredMaxLevel(this.getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        // The config lookup in method_8183 decides the real max level, while this method reports
        // 4.
        return 4;
    }

    @Override
    public boolean isDisabled() {
        return BEEYACLConfig.isEnchantmentDisabled(this.getRegistryName());
    }

}
