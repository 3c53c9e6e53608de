/*
 * Applies one tick of wind push to the entities that world.method_8335 returns for the given box,
 * and returns the wind duration left. Each entity found is pushed along its offset from origin,
 * with an inverse-square falloff on distance. Living entities holding an item with the
 * barelyenoughenchantments:wind_aspect enchantment are skipped, and so are class_1665 entities for
 * which method_24828 is true. Each pushed living entity lowers the returned duration by one.
 */
package net.telviria.rikka.enchantedeffects.util;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class EnchantedEffectsUtility 
{     
    public static long onWindEffects(class_1297 source, class_1937 world, class_238 effectBounds, class_243 origin, long duration)
    {        
        List<class_1297> list = world.method_8335(source, effectBounds);

        int subtraction = 0;

        // Duration 300 gives intensity 1.0.
        double intensity = duration / 300D;

        for (class_1297 ent : list)  {
            double mx, my, mz;
            double entityIntensity = intensity;
            
            if(ent instanceof class_1309 e) {
                class_1799 sword = e.method_6047();
                
                // The lookup runs for each living entity; if it yields null, no entity is exempt.
                class_1887 ench = class_7923.field_41176.method_10223(new class_2960("barelyenoughenchantments", "wind_aspect"));
                          
                if(ench != null && class_1890.method_8225(ench, sword) > 0) // entities holding a wind aspect item are unaffected
                {
                    continue;
                }
                // Counted only after the exemption check, so exempt holders do not use up the
                // wind.
                subtraction++;
                
            }
            boolean isProjectile = ent instanceof class_1665;
            if(isProjectile)
            {
                if(ent.method_24828())
                {
                    continue;
                }
                // Projectiles get four times the push of other entities.
                entityIntensity *= 4d;
            }
            class_243 t = ent.method_19538();
            double distance = origin.method_1022(t);
            class_243 r = new class_243(t.field_1352 - origin.field_1352, t.field_1351 - origin.field_1351, t.field_1350 - origin.field_1350);

            // Because pushForce multiplies the raw offset r rather than a unit vector, the push
            // size is forceConstant / distance. At intensity 1 and distance 3, pushForce = 0.35 /
            // 9 ≈ 0.039, and r of length 3 gives a push of about 0.117.
            final double forceConstant = 0.35f * entityIntensity; // scales with the remaining wind duration
            double minDistance = 2D;
            // The floor of 2 keeps the divisor at least 4, so entities right next to origin get no
            // runaway push; at distance 0, r is zero and no push happens.
            double adjustedDistance = Math.max(distance, minDistance);
            double pushForce = forceConstant / Math.pow(adjustedDistance, 2); 

            mx = r.method_10216() * pushForce;
            my = r.method_10214() * pushForce;
            mz = r.method_10215() * pushForce;
            
            ent.method_18799(ent.method_18798().method_1019(new class_243(mx, my, mz)));
            ent.field_6007 = true;
            ent.field_6037 = true;
        }
        // The result drops below zero when more living entities are counted than the duration that
        // remains; the caller's wind > 0 check then stops wind handling.
        duration -= subtraction;
        return duration;
    }
    
}
