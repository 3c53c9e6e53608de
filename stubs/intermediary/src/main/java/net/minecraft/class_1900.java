// Stand-in for Minecraft ProtectionEnchantment (intermediary names): the vanilla protection enchantments.
package net.minecraft;

public class class_1900 extends class_1887 {
    public class_1900(class_1887.class_1888 weight, class_1886 type, class_1304[] slotTypes) {
        super(weight, type, slotTypes);
    }
}
