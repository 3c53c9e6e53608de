/*
 * Declares method_6060 so LivingEntityMixin's shadow makes class_1309 instances callable through
 * it.
 */
package net.telviria.rikka.barelyenoughenchantments.interfaces.mixin;

import net.minecraft.class_1309;

public interface ILivingEntity {
    void method_6060(class_1309 attacker);
}
