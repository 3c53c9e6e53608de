/*
 * Adds a Protection-type shield enchantment whose restriction predicate matches any Protection
 * enchantment, Stalwart among them. Its static hook returns 1 only when the user's active stack
 * carries the enchantment, method_6039 holds for the user, and the damage source has both a
 * position and an entity lying in front of the user. Every other case returns -1.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.tool.shield;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_243;
import net.telviria.rikka.barelyenoughenchantments.BEEEnchantmentsRegistry;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.misc.ShieldEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.Protection;

public class Augmented extends ShieldEnchantment implements Protection {

    public Augmented() {
        super(class_1887.class_1888.field_9091);
        this.addRestrictedEnchantment(e -> e instanceof Protection);
    }

    @Override
    public String getRegistryName() {
        return "augmented";
    }

    @Override
    public int method_8183() {
        return BEEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        return 1;
    }

    @Override
    public boolean isDisabled() {
        return BEEYACLConfig.isEnchantmentDisabled(getRegistryName());
    }

    public static int onEnchantmentEffect(class_1309 user, class_1282 source){
        int level = class_1890.method_8225(BEEEnchantmentsRegistry.AUGMENTED, user.method_6030());
        // A level below 1 means the enchantment is absent, so the hook returns -1 before doing any
        // geometry.
        if (level < 1) return -1;

        if (user.method_6039()) {
            class_243 sourcePos = source.method_5510();
            // Sources missing either a position or a source entity fall through to -1.
            if (sourcePos != null && source.method_5526() != null) {
                class_243 facing = user.method_5828(1.0F);
                class_243 fromSource = sourcePos.method_1035(user.method_19538()).method_1029();
                // The vertical part is dropped after normalising and the vector is not
                // renormalised; positive scaling cannot flip the sign of the dot product tested
                // next.
                fromSource = new class_243(fromSource.field_1352, 0.0D, fromSource.field_1350);
                // only hits coming from in front of the user count as blocked
                if (fromSource.method_1026(facing) < 0.0D) {
                    return 1;
                }
            }
        }
        return -1;
    }
}
