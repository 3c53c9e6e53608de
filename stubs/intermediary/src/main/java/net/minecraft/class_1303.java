// Stand-in for Minecraft ExperienceOrbEntity (intermediary names): a mixin target only.
package net.minecraft;

public class class_1303 {
}
