// Stand-in for Minecraft BlockHitResult (intermediary names): the block, side and point a use hit.
package net.minecraft;

public class class_3965 {
    private final class_243 field_1329;
    private final class_2350 field_17588;
    private final class_2338 field_17589;

    public class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock) {
        this.field_1329 = pos;
        this.field_17588 = side;
        this.field_17589 = blockPos;
    }

    public class_2338 method_17777() { return field_17589; }

    public class_2350 method_17780() { return field_17588; }
}
