// Stand-in for Minecraft BoneMealItem (intermediary names): a mixin target only.
package net.minecraft;

public class class_1752 {
}
