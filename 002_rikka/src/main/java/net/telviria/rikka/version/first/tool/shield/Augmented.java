/*
 * Classifies a hit against a user whose method_6030 stack carries AUGMENTED, returning 1 or -1.
 * The result comes from comparing the horizontal direction toward the source position with the
 * user's look vector. Augmented implements Protection and refuses pairing with other Protection
 * enchantments.
 */
package net.telviria.rikka.version.first.tool.shield;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_243;
import net.telviria.rikka.BEEEnchantmentsRegistry;
import net.telviria.rikka.enchantedlib.core.misc.ShieldEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.Protection;

public class Augmented extends ShieldEnchantment implements Protection {
    public Augmented() {
        super(class_1887.class_1888.field_9091);

        this.addRestrictedEnchantment((e) -> {return e instanceof Protection;});
    }

    @Override
    public String getRegistryName() {return "augmented";}

    public int method_8183() {
        return 1;
    }

    public static int onEnchantmentEffect(class_1309 user, class_1282 source) {
        int level = class_1890.method_8225(BEEEnchantmentsRegistry.AUGMENTED, user.method_6030());
        if (level < 1) return -1;

        class_243 sourcePos;
        // sourcePos is assigned only once method_6039 is true. The method also returns -1 for a
        // missing position or a null method_5526.
        if (!user.method_6039() || (sourcePos = source.method_5510()) == null || source.method_5526() == null) return -1;

        class_243 look = user.method_5828(1F);
        class_243 direction = sourcePos.method_1035(user.method_19538()).method_1029();
        // y is dropped after normalising, so the vector is shorter than unit length for steep
        // sources; only the sign of the dot product matters below.
        direction = new class_243(direction.field_1352, 0D, direction.field_1350);
        // The method returns 1 when the dot product is negative, meaning the source lies more than
        // 90 degrees from the look vector horizontally.
        return direction.method_1026(look) < 0D ? 1: -1;
    }
}
