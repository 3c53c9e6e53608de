/*
 * Turns one throw into a fan of extra tridents when the stack carries the "multifarious"
 * enchantment. onEnchantmentEffect builds and spawns each copy from the same stack and lets
 * Broiling apply its trident hook. It then hands the copy to fireProjectile, which turns the
 * owner's method_5828 direction by that copy's angle before launching. The level cap and disabled
 * flag are read from BEEYACLConfig by registry name.
 */
package net.telviria.rikka.barelyenoughenchantments.version.first.tool.trident;

import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1676;
import net.minecraft.class_1685;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.telviria.rikka.barelyenoughenchantments.BEEEnchantmentsRegistry;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.tool.weapon.TridentEnchantment;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class Multifarious extends TridentEnchantment {

    public Multifarious() {
        super(class_1887.class_1888.field_9091);
    }

    @Override
    public String getRegistryName() {
        return "multifarious";
    }

    @Override
    public int getDefaultMaxLevel() {
        return 2;
    }

    public static void onEnchantmentEffect(class_1799 stack,
                                           class_1309 owner,
                                           class_3218 world) {
        int enchantmentLevel = class_1890.method_8225(BEEEnchantmentsRegistry.MULTIFARIOUS,
                stack);
        if (enchantmentLevel > 0) {
            // Spawns extra tridents fanned out to both sides of the thrown one
            for (int i = -enchantmentLevel; i <= enchantmentLevel; i++) {
                // An i of 0 would give a 0-degree copy along the owner's own direction, so it is
                // skipped.
                if (i == 0)
                    continue;
                class_1685 trident = new class_1685(world, owner, stack);
                trident.field_7572 = class_1665.class_1666.field_7594;
                // Each copy is added to the world before fireProjectile sets its motion. Broiling
                // checks the same stack, so copies get its method_5639(100) call whenever the
                // stack also has that enchantment.
                world.method_8649(trident);

                Broiling.onEnchantmentEffect(stack, trident);
                fireProjectile(trident, owner, 2.5F, 1.0F,
                        12.5F * i);
            }
        }
    }

    /**
     * Rotates the shooter's method_5828 direction by `angle` degrees around the method_18864
     * axis, then launches along the result.
     */
    private static void fireProjectile(class_1676 entity, class_1309 shooter, float speed, float divergence,
                                       float angle) {
        class_243 axis = shooter.method_18864(1.0F);
        // setAngleAxis takes radians, so degrees are multiplied by π/180; 12.5 degrees becomes
        // about 0.218.
        Quaternionf quaternionf = new Quaternionf().setAngleAxis(angle * (float) (Math.PI / 180.0), axis.field_1352, axis.field_1351, axis.field_1350);
        class_243 direction = shooter.method_5828(1.0F);
        Vector3f vec3f = direction.method_46409().rotate(quaternionf);
        entity.method_7485(vec3f.x(), vec3f.y(), vec3f.z(), speed, divergence);
    }

    @Override
    public int method_8183() {
        return BEEYACLConfig.getConfiguredMaxLevel(this.getRegistryName());
    }

    @Override
    public boolean isDisabled() {
        return BEEYACLConfig.isEnchantmentDisabled(this.getRegistryName());
    }
}
