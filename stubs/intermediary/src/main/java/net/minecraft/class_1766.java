// Stand-in for Minecraft MiningToolItem (intermediary names): a digging tool, worn by what it mines.
package net.minecraft;

public class class_1766 extends class_1792 {
    public class_1766(class_1792.class_1793 settings) { super(settings); }

    /** After mining: one point of wear, unless the block breaks instantly (hardness 0). */
    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        if (state.method_26214(world, pos) != 0.0F) stack.method_7956(1, miner, e -> e.method_20235(class_1304.field_6173));
        return true;
    }
}
