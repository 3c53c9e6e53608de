// Stand-in for Minecraft PersistentProjectileEntity (intermediary names): an arrow-like projectile.
package net.minecraft;

public class class_1665 extends class_1676 {
    public class_1666 field_7572 = class_1666.field_7593;

    public class_1665(class_1299<? extends class_1665> type, class_1937 world) { super(type, world); }

    /** Who may pick the projectile up. */
    public enum class_1666 { field_7593, field_7592, field_7594 }
}
