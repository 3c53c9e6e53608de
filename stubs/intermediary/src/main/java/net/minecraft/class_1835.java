// Stand-in for Minecraft TridentItem (intermediary names): the trident item, with its attack modifiers in the main hand.
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

public class class_1835 extends class_1792 {
    public class_1835(class_1792.class_1793 settings) { super(settings); }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return slot != class_1304.field_6173 ? super.method_7844(slot) : ImmutableMultimap.of(
                class_5134.field_23721, new class_1322(UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF"), "Tool modifier", 8.0, class_1322.class_1323.field_6328),
                class_5134.field_23723, new class_1322(UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3"), "Tool modifier", -2.9, class_1322.class_1323.field_6328));
    }
}
