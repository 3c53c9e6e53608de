/*
 * Shared constants: fixed groups of class_1304 values for slot lookups, and a helper that builds
 * class_2960 values with MODID as the namespace.
 */
package net.telviria.rikka.enchantedeffects.util;

import net.minecraft.class_1304;
import net.minecraft.class_2960;
import net.telviria.rikka.enchantedeffects.EnchantedEffects;

public class Constants {
    
    /** Equipment slots */
    public static final class_1304[] HAND_MAIN_OFF = new class_1304[]{class_1304.field_6173, class_1304.field_6171};
    public static final class_1304[] HAND_MAIN = new class_1304[]{class_1304.field_6173};
    public static final class_1304[] HAND_OFF = new class_1304[]{class_1304.field_6171};
    public static final class_1304[] HEAD = new class_1304[]{class_1304.field_6169};
    public static final class_1304[] CHEST = new class_1304[]{class_1304.field_6174};
    public static final class_1304[] LEGS = new class_1304[]{class_1304.field_6172};
    public static final class_1304[] FEET = new class_1304[]{class_1304.field_6166};
    
    /**
     * Lists the four values that HEAD, CHEST, LEGS and FEET hold one each, in that order.
     */
    public static final class_1304[] ARMOR_SLOTS = new class_1304[]{class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};

    /**
     * values() is called once here, so every user shares this one array instance, as with the
     * arrays above; callers must not write into any of them.
     */
    public static final class_1304[] ALL = class_1304.values();

    /** Identifier in this mod's namespace */
    public static class_2960 identifier(String str)
    {
        return new class_2960(EnchantedEffects.MODID, str);
    }
    
}
