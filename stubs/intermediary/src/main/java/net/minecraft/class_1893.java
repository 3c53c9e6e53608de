// Stand-in for Minecraft Enchantments: the vanilla enchantments the mods name, registered (intermediary names).
package net.minecraft;

public class class_1893 {
    public static final class_1887 field_9129 = class_2378.method_10230(class_7923.field_41176, new class_2960("minecraft", "feather_falling"),
            new class_1900(class_1887.class_1888.field_9090, class_1886.field_9079, new class_1304[]{class_1304.field_6166}));
    public static final class_1887 field_9128 = class_2378.method_10230(class_7923.field_41176, new class_2960("minecraft", "depth_strider"),
            new class_1887(class_1887.class_1888.field_9088, class_1886.field_9079, new class_1304[]{class_1304.field_6166}) {});
}
