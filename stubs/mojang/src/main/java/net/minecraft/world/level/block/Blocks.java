// Stand-in for Minecraft (Mojang names): the vanilla blocks the parts use.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block();
    public static final Block f_50440_ = new Block();
    public static final Block f_50493_ = new Block();
    public static final Block f_152481_ = new Block();
    public static final Block f_50546_ = new Block();
    public static final Block f_152549_ = new Block();
    public static final Block f_50093_ = new Block();
}
