// Stand-in for Minecraft NbtList (intermediary names): a list of NBT values.
package net.minecraft;

import java.util.ArrayList;

public class class_2499 extends ArrayList<Object> {
    public class_2487 method_10602(int index) { return get(index) instanceof class_2487 compound ? compound : new class_2487(); }
}
