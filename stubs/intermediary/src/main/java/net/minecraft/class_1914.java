// Stand-in for Minecraft TradeOffer (intermediary names): what a merchant buys and sells, with a special price.
package net.minecraft;

public class class_1914 {
    private final class_1799 field_9146;
    private final class_1799 field_9143;
    private final class_1799 field_9148;
    private int field_9147;

    public class_1914(class_1799 firstBuyItem, class_1799 secondBuyItem, class_1799 sellItem) {
        this.field_9146 = firstBuyItem;
        this.field_9143 = secondBuyItem;
        this.field_9148 = sellItem;
    }

    public class_1914(class_2487 nbt) {
        this(class_1799.method_7915(nbt.method_10562("buy")), class_1799.method_7915(nbt.method_10562("buyB")), class_1799.method_7915(nbt.method_10562("sell")));
        this.field_9147 = nbt.method_10550("specialPrice");
    }

    public class_1799 method_19272() { return field_9146; }

    /** The first item with the special price added to its count, kept between 1 and its max count. */
    public class_1799 method_8246() {
        class_1799 stack = field_9146.method_7972();
        stack.method_7939(Math.max(1, Math.min(stack.method_7947() + field_9147, stack.method_7914())));
        return stack;
    }

    public class_1799 method_8247() { return field_9143; }

    public class_1799 method_8250() { return field_9148; }

    public void method_8245(int increment) { field_9147 += increment; }

    public class_2487 method_8251() {
        class_2487 nbt = new class_2487();
        nbt.method_10566("buy", field_9146.method_7953(new class_2487()));
        nbt.method_10566("buyB", field_9143.method_7953(new class_2487()));
        nbt.method_10566("sell", field_9148.method_7953(new class_2487()));
        nbt.method_10569("specialPrice", field_9147);
        return nbt;
    }
}
