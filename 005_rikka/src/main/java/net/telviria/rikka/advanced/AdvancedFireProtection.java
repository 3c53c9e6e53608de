/*
 * A protection variant whose m_7205_ returns 8 + 4 * level for sources tagged f_268745_, and 0 for
 * sources tagged f_268738_ or anything else.
 */
package net.telviria.rikka.advanced;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;

public class AdvancedFireProtection extends AdvancedProtection {

    @Override
    public int m_7205_(int level, DamageSource source) {
        // This check comes first, so a source carrying both tags gets 0.
        if (source.m_269533_(DamageTypeTags.f_268738_)) {
            return 0;
        } else if (source.m_269533_(DamageTypeTags.f_268745_)) {
            return 8 + level * 4;
        } else {
            return 0;
        }
    }

    @Override
    public String getRegistryName() {
        return "advanced_fire_protection";
    }
}
