// Stand-in for Minecraft EnchantmentTarget (intermediary names): which items a target accepts.
package net.minecraft;

import java.util.function.Predicate;

public enum class_1886 {
    field_9068(item -> false), field_9079(item -> false), field_9076(item -> false), field_9071(item -> false),
    field_9080(item -> false), field_9074(item -> false), field_9069(item -> false), field_9072(item -> false),
    field_9073(item -> false), field_9082(class_1792::method_7846), field_9070(item -> false),
    field_9078(item -> false), field_9081(item -> false), field_9075(item -> true);

    private final Predicate<class_1792> accepts;

    class_1886(Predicate<class_1792> accepts) { this.accepts = accepts; }

    public boolean method_8177(class_1792 item) { return accepts.test(item); }
}
