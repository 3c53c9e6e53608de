// Stand-in for Minecraft (Mojang names): a crossbow. The projectiles charged in it are kept in its
// stack. Loading takes one from the ammunition (a copy for a creative shooter or an extra shot);
// shooting one adds an arrow to the level, flying at the speed along the shooter's facing turned
// by the angle (no pitch, spread or sound here), and wears the crossbow by one.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class CrossbowItem extends Item {
    public CrossbowItem(int maxDamage, int enchantability) {
        super(maxDamage, enchantability);
    }

    private static boolean m_40862_(LivingEntity shooter, ItemStack crossbow, ItemStack projectile, boolean simulated, boolean creative) {
        if (projectile.m_41619_()) return false;
        crossbow.chargedProjectiles.add(simulated || creative ? projectile.m_41777_() : projectile.m_41620_(1));
        return true;
    }

    private static List<ItemStack> m_40941_(ItemStack crossbow) {
        return new ArrayList<>(crossbow.chargedProjectiles);
    }

    private static void m_40894_(Level world, LivingEntity shooter, InteractionHand hand, ItemStack crossbow, ItemStack projectile, float soundPitch, boolean creative, float speed, float divergence, float angle) {
        AbstractArrow arrow = new AbstractArrow() {};
        arrow.m_6034_(shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_());
        double yaw = Math.toRadians(shooter.m_146908_() - angle);
        arrow.m_20256_(new Vec3(-Math.sin(yaw) * speed, 0, Math.cos(yaw) * speed));
        EquipmentSlot slot = hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
        crossbow.m_41622_(1, shooter, entity -> entity.m_21166_(slot));
        world.m_7967_(arrow);
    }

    private static void m_40905_(Level world, LivingEntity shooter, ItemStack crossbow) {
        crossbow.chargedProjectiles.clear();
    }
}
