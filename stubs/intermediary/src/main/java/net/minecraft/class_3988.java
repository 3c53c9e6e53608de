// Stand-in for Minecraft MerchantEntity (intermediary names): a trader with a customer and offers.
package net.minecraft;

public abstract class class_3988 extends class_1309 {
    private class_1657 field_17721;
    protected class_1916 field_17722 = new class_1916();

    public class_3988(class_1299<? extends class_3988> type, class_1937 world) {
        super(type, world);
    }

    public class_1657 method_8257() { return field_17721; }

    public class_1916 method_8264() { return field_17722; }
}
