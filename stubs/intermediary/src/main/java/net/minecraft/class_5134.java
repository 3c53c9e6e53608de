// Stand-in for Minecraft EntityAttributes (intermediary names): the attribute kinds the parts use.
package net.minecraft;

public class class_5134 {
    public static final class_1320 field_23716 = new class_1320("attribute.name.generic.max_health");
    public static final class_1320 field_23718 = new class_1320("attribute.name.generic.knockback_resistance");
    public static final class_1320 field_23721 = new class_1320("attribute.name.generic.attack_damage");
    public static final class_1320 field_23723 = new class_1320("attribute.name.generic.attack_speed");
}
