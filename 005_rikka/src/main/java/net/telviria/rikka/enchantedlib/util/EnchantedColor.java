/*
 * Named colour constants packed as 0xRRGGBB integers with no alpha byte, grouped by hue and often
 * in light, base, dark and very dark steps.
 */
package net.telviria.rikka.enchantedlib.util;

public class EnchantedColor {
    public static final int FROST = 0xb9ffff;
    //YELLOW - LIME
    public static final int YELLOW = 0xfff200;
    public static final int BLONDE = 0xfffaa6;

    //BLUE
    public static final int LIGHT_BLUE = 0x079dff;
    public static final int BLUE = 0x0077ff;
    public static final int DARK_BLUE = 0x0051ad;
    /**
     * The green channel falls at each blue step, 0x9d to 0x77 to 0x51 to 0x31, and blue drops from
     * the dark step on.
     */
    public static final int VERY_DARK_BLUE = 0x003169;
    /**
     * PURE_ constants set one channel to 0xff and the other two to zero.
     */
    public static final int PURE_BLUE = 0x0000ff;

    //RED
    public static final int LIGHT_RED = 0xff4141;
    /**
     * The dark and very dark red and green shades share the same channel levels, 0x9b and 0x37.
     */
    public static final int DARK_RED = 0x9b0000;
    public static final int VERY_DARK_RED = 0x370000;
    public static final int PURE_RED = 0xff0000;

    //GREEN
    public static final int LIGHT_GREEN = 0x7dff7d;
    public static final int DARK_GREEN = 0x009b00;
    public static final int VERY_DARK_GREEN = 0x003700;
    public static final int PURE_GREEN = 0x00ff00;

    //VIOLET
    public static final int LIGHT_VIOLET = 0xb657ff;
    public static final int VIOLET = 0x9000ff;
    public static final int DARK_VIOLET = 0x550096;
    public static final int VERY_DARK_VIOLET = 0x35005e;

    //BLACK
    public static final int BLACK = 0x000000;

    //ORANGE
    public static final int LIGHT_ORANGE = 0xf7d000;
    public static final int ORANGE = 0xffba0d;
    public static final int DARK_ORANGE = 0xab6800;
    public static final int VERY_DARK_ORANGE = 0x754700;
}
